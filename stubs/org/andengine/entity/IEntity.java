// Stands in for AndEngine (GLES2), which no registry here serves: no renderer, only what the game calls.
package org.andengine.entity;

/** What the modifiers change. */
public interface IEntity {
	void setX(float pX);

	void setScale(float pScale);

	void setRotation(float pRotation);
}
