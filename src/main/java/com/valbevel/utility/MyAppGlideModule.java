package com.valbevel.utility;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Application level Glide module using the default configuration.
 */
public class MyAppGlideModule extends AppGlideModule {}
