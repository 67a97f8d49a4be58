package unnamed;

/** The default random source (Kotlin's Random.Default), handing on to Kotlin's. */
public final class DefaultRandom implements RandomSource {
    public static final DefaultRandom instance = new DefaultRandom();

    @Override
    public int nextInt(int from, int until) {
        return kotlin.random.Random.Default.nextInt(from, until);
    }
}
