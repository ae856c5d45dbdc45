package com.zenderix.player;

public final class BuildConfig {
}
