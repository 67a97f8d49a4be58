package com.belnofen.s20.launcher.spatial;

/** Receives the pet's behaviour events from BehaviorEventBus. */
public interface BehaviorListener {
    void onEvent(PetBehaviorEvent event);
}
