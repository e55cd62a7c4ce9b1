package com.cyrinix.littlearcher.generators;

/**
 * Contract for target spawners: restart begins a new run and addTarget spawns the next target.
 */
public abstract class Generator {

	public abstract void addTarget();
	public abstract void restart();

}
