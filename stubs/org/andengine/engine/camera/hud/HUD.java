// Stands in for AndEngine (GLES2), which no registry here serves: no renderer, only what the game calls.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** The layer drawn over every scene; the engine advances it with the scene. */
public class HUD extends Scene {
}
