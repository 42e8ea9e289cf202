/*
 * Walks the burrito through roti selection, painting, fillings, rolling and decorating with taps
 * and drags at camera coordinates. After each step it checks which sprite is visible, which tile
 * it shows and where it sits. Each test starts from the GameTestCase step that reaches its scene.
 * It reads sprites from that scene's fields, or for an earlier step through that scene class's
 * getInstance.
 */
package com.norrerel.burrito.cuisine.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrerel.burrito.cuisine.GameTestCase;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

/**
 * The burrito made from the roti selection to the end of decorating.
 */
public class MakingTest extends GameTestCase
{
	@Test
	public void pickedRotiGetsTheTickAndTheArrowOpensIt()
	{
		toSelectRoti();
		SelectRoti select = (SelectRoti) scene();
		assertFalse(select.next_arrow.isVisible());
		tap(416, 370);
		// The tick moves onto the tapped roti, at x 350 for the second one, and only then does the
		// arrow appear.
		assertEquals(350, select.tick.getX(), 0);
		assertTrue(select.next_arrow.isVisible());
		tap(700, 136);
		Selected_Roti selected = (Selected_Roti) scene();
		// The chosen roti carries over as tile 36 of the next scene's roti sprite.
		assertEquals(36, selected.roti_AnimatedSprite.getCurrentTileIndex());
	}

	@Test
	public void brushPaintsTheRotiInThePickedColour()
	{
		toSelectedRoti();
		Selected_Roti selected = (Selected_Roti) scene();
		// the plain roti shows until it is painted, and the arrow waits for the paint
		assertTrue(selected.roti_AnimatedSprite.isVisible());
		assertFalse(selected.roti_2_AnimatedSprite.isVisible());
		tap(700, 136);
		assertTrue(scene() == selected);
		// the brush does not move before a colour is picked
		drag(555, 155, 330, 313);
		// 500 is where the brush starts, and the drag made without a colour leaves it there.
		assertEquals(500, selected.bursh.getX(), 0);
		tap(611, 345);
		assertEquals(5, selected.bursh_AnimatedSprite.getCurrentTileIndex());
		drag(555, 155, 330, 313);
		assertTrue(selected.roti_2_AnimatedSprite.isVisible());
		// The third swatch gives brush tile 5, and after painting the roti shows tile 25.
		assertEquals(25, selected.roti_2_AnimatedSprite.getCurrentTileIndex());
		tap(700, 136);
		assertTrue(scene() instanceof Attach_Item_On_Roti);
		// After the arrow, the painted roti sits at x 420 with the plate shown, ready for the
		// fillings.
		assertEquals(420, selected.roti_2_AnimatedSprite.getX(), 0);
		assertTrue(selected.plate.isVisible());
	}

	@Test
	public void arrowShowsOnceMeatVegeAndKetchupAreOn()
	{
		toAttachItems();
		Attach_Item_On_Roti attach = (Attach_Item_On_Roti) scene();
		// 2.7 s lets the item panels slide in before they are tapped, and each panel then takes
		// 0.6 s to open.
		advance(2.7);
		tap(72, 123);
		advance(0.6);
		tap(206, 108);
		assertTrue(attach.meat_AnimatedSprite.isVisible());
		assertEquals(5, attach.meat_AnimatedSprite.getCurrentTileIndex());
		advance(0.6);
		tap(72, 243);
		advance(0.6);
		tap(206, 228);
		assertEquals(12, attach.vege_AnimatedSprite.getCurrentTileIndex());
		// With meat and vege on but no ketchup, the arrow stays hidden.
		assertFalse(attach.next_arrow.isVisible());
		advance(0.6);
		tap(72, 363);
		advance(0.6);
		tap(206, 348);
		assertEquals(3, attach.katchUp_AnimatedSprite.getCurrentTileIndex());
		assertTrue(attach.next_arrow.isVisible());
		tap(700, 136);
		assertTrue(scene() instanceof Roll_Roti);
	}

	@Test
	public void textRollsTheRotiInItsColour()
	{
		toRollRoti();
		Roll_Roti roll = (Roll_Roti) scene();
		tap(420, 190);
		assertTrue(roll.roti_2_Roll_AnimatedSprite.isVisible());
		assertEquals(2, roll.roti_2_Roll_AnimatedSprite.getCurrentTileIndex());
		assertFalse(Selected_Roti.getInstance().roti_2_AnimatedSprite.isVisible());
		tap(700, 136);
		assertTrue(scene() instanceof Decorating);
	}

	@Test
	public void panelsApplyBackgroundSauceDrinkAndPlate()
	{
		toDecorating();
		Decorating decorating = (Decorating) scene();
		// 3 s lets the decorating panel buttons arrive before the first tap.
		advance(3);
		tap(82, 398);
		advance(0.6);
		tap(235, 225);
		assertEquals(2, decorating.bgAnim.getCurrentTileIndex());
		tap(82, 83);
		advance(0.6);
		tap(235, 65);
		assertTrue(decorating.bowl.isVisible());
		assertEquals(14, decorating.sauce_AnimatedSprite.getCurrentTileIndex());
		tap(82, 188);
		advance(0.6);
		tap(235, 85);
		assertEquals(5, decorating.drink_AnimatedSprite.getCurrentTileIndex());
		drag(435, 365, 500, 365);
		assertEquals(425, decorating.drink_AnimatedSprite.getX(), 0);
		tap(82, 293);
		advance(0.6);
		tap(237, 160);
		assertTrue(decorating.plateAnimatedSprite.isVisible());
		assertEquals(10, decorating.plateAnimatedSprite.getCurrentTileIndex());
		// Picking a plate here hides the plate left from the painting step.
		assertFalse(Selected_Roti.getInstance().plate.isVisible());
	}

	@Test
	public void arrowAfterSixSecondsBringsTheButtons()
	{
		toDecorating();
		Decorating decorating = (Decorating) scene();
		// At 5.9 s the arrow does nothing and no buttons exist yet. At 6.1 s it slides the panels
		// out to x 1000, and 1.1 s later all four buttons stand at x 19.
		advance(5.9);
		tap(700, 136);
		assertNull(decorating.mail_btn);
		advance(0.2);
		tap(700, 136);
		assertEquals(1000, decorating.item_Holder_sauce.getX(), 0);
		advance(1.1);
		for (Sprite button : new Sprite[] { decorating.mail_btn, decorating.save_btn, decorating.more_btn, decorating.eat_btn })
		{
			assertEquals(19, button.getX(), 0);
		}
	}
}
