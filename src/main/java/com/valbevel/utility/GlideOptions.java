package com.valbevel.utility;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that {@link GlideRequests} stores for its requests.
 */
public class GlideOptions extends RequestOptions {
}
