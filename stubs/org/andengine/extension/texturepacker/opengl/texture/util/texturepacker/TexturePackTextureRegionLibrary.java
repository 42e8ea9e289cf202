// Stands in for AndEngine (GLES2), which no registry here serves: no renderer, only what the game calls.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

import org.andengine.opengl.texture.region.TextureRegion;

/** A sheet's regions by id. */
public class TexturePackTextureRegionLibrary {

	private final HashMap<Integer, TextureRegion> mTextureRegions;

	public TexturePackTextureRegionLibrary(HashMap<Integer, TextureRegion> pTextureRegions) {
		mTextureRegions = pTextureRegions;
	}

	public TextureRegion get(int pID) {
		return mTextureRegions.get(pID);
	}
}
