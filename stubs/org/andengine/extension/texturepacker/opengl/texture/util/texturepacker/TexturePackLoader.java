// Stands in for AndEngine (GLES2), which no registry here serves: no renderer, only what the game calls.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.andengine.opengl.texture.region.TextureRegion;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** Reads a TexturePacker XML sheet (texture file, textureregion id, width, height) from assets. */
public class TexturePackLoader {

	private final AssetManager mAssetManager;

	public TexturePackLoader(AssetManager pAssetManager) {
		mAssetManager = pAssetManager;
	}

	public TexturePack loadFromAsset(String pAssetPath, String pAssetBasePath) {
		try (InputStream in = mAssetManager.open(pAssetBasePath + pAssetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			// The stub only opens and closes the sheet's image to prove the asset exists;
			// AndEngine loads it as a texture.
			mAssetManager.open(pAssetBasePath + texture.getAttribute("file")).close();
			final HashMap<Integer, TextureRegion> textureRegions = new HashMap<Integer, TextureRegion>();
			final NodeList nodes = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < nodes.getLength(); i++) {
				final Element region = (Element) nodes.item(i);
				// Each region keeps only its width and height, while AndEngine's regions also hold
				// their place on the texture.
				textureRegions.put(Integer.parseInt(region.getAttribute("id")),
						new TextureRegion(Float.parseFloat(region.getAttribute("width")), Float.parseFloat(region.getAttribute("height"))));
			}
			return new TexturePack(new TexturePackTextureRegionLibrary(textureRegions));
		} catch (IOException | SAXException | ParserConfigurationException e) {
			throw new IllegalArgumentException("Failed loading texture pack: " + pAssetBasePath + pAssetPath, e);
		}
	}
}
