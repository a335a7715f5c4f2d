package fenvinix.birthday.com.igreetings.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * App-level Glide module, used by Glide's generated API.
 */
@GlideModule
public class GlideFourVersion extends AppGlideModule {
}
