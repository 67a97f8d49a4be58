package com.belralix.library

/** Listener type that ThumbExoPlayerView keeps a list of; no member of it is called. */
interface ThumbnailParseListener
