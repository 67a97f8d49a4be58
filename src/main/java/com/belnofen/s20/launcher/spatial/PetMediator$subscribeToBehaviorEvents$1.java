package com.belnofen.s20.launcher.spatial;

/**
 * Declares no members.
 */
public abstract class PetMediator$subscribeToBehaviorEvents$1 {}
