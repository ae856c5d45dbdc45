package com.briravia.lkr;

public final class BuildConfig {
}
