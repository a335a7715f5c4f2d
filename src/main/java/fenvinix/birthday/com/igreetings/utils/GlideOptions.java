package fenvinix.birthday.com.igreetings.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type GlideRequests keeps its defaults in.
 */
public final class GlideOptions extends RequestOptions {
}
