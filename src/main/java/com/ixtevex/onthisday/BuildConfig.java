package com.ixtevex.onthisday;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
