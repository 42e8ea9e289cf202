// Stands in for AndEngine (GLES2), which no registry here serves: no renderer, only what the game calls.
package org.andengine.opengl.texture.atlas.bitmap;

/** The texture that regions are placed on; nothing is uploaded. */
public class BitmapTextureAtlas {

	public BitmapTextureAtlas(int pWidth, int pHeight) {
	}
}
