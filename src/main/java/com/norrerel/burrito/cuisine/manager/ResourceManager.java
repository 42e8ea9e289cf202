package com.norrerel.burrito.cuisine.manager;

import com.norrerel.burrito.cuisine.MainActivity;
import com.norrerel.burrito.cuisine.tp_file.decorating_tp;

import org.andengine.engine.Engine;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Shared instance holding the activity, engine and vbom that MainActivity hands in, and loading
 * the textures from assets.
 */
public class ResourceManager
{
	private static final ResourceManager INSTANCE = new ResourceManager();
	
	public MainActivity activity;
	public Engine engine;
	public VertexBufferObjectManager vbom;
	
	/**
	 * The regions of the decorating sheet, indexed by the ids of tp_file/decorating_tp.
	 */
	public TextureRegion[] decoratingRegion;
	
	public static ResourceManager getInstance()
	{
		return INSTANCE;
	}
	
	/**
	 * One PNG asset on an atlas of width x height.
	 */
	public TextureRegion getSimpleRegion(int width, int height, String path)
	{
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(width, height);
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, path, 0, 0);
	}
	
	/**
	 * count regions of the TexturePacker sheet folder + xml, in id order from ids[0].
	 */
	public TiledTextureRegion getAnimatedRegion(String folder, String xml, int[] ids, int count)
	{
		return new TiledTextureRegion(getRegions(folder, xml, ids[0], count));
	}
	
	/**
	 * Loads decoratingRegion; Decorating uses it as it is built.
	 */
	public void loadDecoratingRegion()
	{
		decoratingRegion = getRegions("gfx/Decorating/", "decorating_tp.xml", decorating_tp.BG_BTN_ID, decorating_tp.SAVE_BTN2_ID + 1);
	}
	
	private TextureRegion[] getRegions(String folder, String xml, int firstId, int count)
	{
		TexturePackTextureRegionLibrary library = new TexturePackLoader(activity.getAssets()).loadFromAsset(xml, folder).getTexturePackTextureRegionLibrary();
		TextureRegion[] regions = new TextureRegion[count];
		for (int i = 0; i < count; i++)
		{
			regions[i] = library.get(firstId + i);
		}
		return regions;
	}
}
