/*
 * Shows shop tiles built from two parallel lists, resource ids in shop_image and names in
 * shop_name, and loads each image with Glide. A tap logs an open-shop event through
 * Utility.fireOpenShop on a FirebaseAnalytics instance. It then opens WebViewActivity with a web
 * link and name that are fixed in code and picked only by the tapped row's position. The lists
 * therefore must be in the same order as the switch cases: reordering or inserting an entry in the
 * lists without changing the cases sends that tile's tap to another shop's page.
 */
package fenvinix.birthday.com.igreetings.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.activities.WebViewActivity;
import fenvinix.birthday.com.igreetings.utils.GlideApp;
import fenvinix.birthday.com.igreetings.utils.Utility;

 public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.CustomViewHolder> {

    String TAG = ShopListAdapter.class.getSimpleName();

    /**
     * Glide's load treats an Integer as a resource id; index i here pairs with index i in
     * shop_name.
     */
    private ArrayList<Integer> shop_image;
    private ArrayList<String> shop_name;
    private Context mContext;
    /**
     * Written on every tap and read straight away by the switch; it carries no state between taps.
     */
    int position_click;
    /**
     * Fetched once per adapter and shared by all click handlers.
     */
    FirebaseAnalytics firebaseAnalytics;
    public ShopListAdapter(Context context, ArrayList<Integer> images, ArrayList<String> shop_name) {
        this.shop_image = images;
        this.shop_name = shop_name;
        this.mContext = context;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with no parent and from mContext, which also serves as the Glide and
        // startActivity context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_shop_image, null, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {
        // Crops to fill the view before rounding corners with a 20 pixel radius, so the rounding
        // applies to the cropped size; skipMemoryCache(false) leaves Glide's memory cache on.
        GlideApp.with(mContext).load(shop_image.get(position)).skipMemoryCache(false).transforms(new CenterCrop(), new RoundedCorners(20))
                .into(holder.imageView);
        // Reads shop_name at the same index, so a name list shorter than the image list throws
        // here.
        holder.shop_title.setText(shop_name.get(position));

        // The whole cell is the tap target, and the shop is chosen only by the position captured
        // at this bind.
        holder.rlCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position_click = position;

                // Each case from 0 to 14 fires one open-shop analytics event, then starts
                // WebViewActivity with the link under open_link and the display name under
                // open_name. The event id is the shop word, an underscore and the position plus
                // one, so position 0 logs an id ending in _1 and position 14 one ending in _15.
                switch (position_click) {

                    case 0:
                        // Any exception from the event or the launch is caught and dropped, so a
                        // failed tap leaves the screen as it was, with no message or log.
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Flipkart_1", "Flipkart");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            // The third analytics argument matches the open_name extra in every
                            // case, so the logged name and the passed name agree.
                            i.putExtra("open_link", "https://www.flipkart.com");
                            i.putExtra("open_name", "Flipkart");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    // Cases 1 to 14 repeat case 0's steps and change only the event id, link and
                    // name, so adding a shop means a new case with the next index.
                    case 1:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Myntra_2", "Myntra");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.myntra.com");
                            i.putExtra("open_name", "Myntra");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 2:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Amazon_3", "Amazon");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.amazon.in");
                            i.putExtra("open_name", "Amazon");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 3:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Jabong_4", "Jabong");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.jabong.com");
                            i.putExtra("open_name", "Jabong");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 4:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Limeroad_5", "Limeroad");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            // Links are passed exactly as written, with or without a trailing
                            // slash or a www prefix.
                            i.putExtra("open_link", "https://www.limeroad.com/");
                            i.putExtra("open_name", "Limeroad");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 5:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Ajio_6", "Ajio");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.ajio.com/");
                            i.putExtra("open_name", "Ajio");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 6:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Abof_7", "Abof");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.abof.com/");
                            i.putExtra("open_name", "Abof");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 7:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Tatacliq_8", "Tatacliq");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.tatacliq.com");
                            i.putExtra("open_name", "Tatacliq");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 8:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Voonik_9", "Voonik");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.voonik.com/");
                            i.putExtra("open_name", "Voonik");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 9:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Koovs_10", "Koovs");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.koovs.com/");
                            i.putExtra("open_name", "Koovs");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 10:
                        try {
                            // Here the word in the event id differs from the display name, which
                            // holds a space.
                            Utility.fireOpenShop(firebaseAnalytics, "Shoppers_11", "Shoppers Stop");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.shoppersstop.com/");
                            i.putExtra("open_name", "Shoppers Stop");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;


                    case 11:
                        try {
                            // This event id word starts in lower case and differs from the display
                            // name.
                            Utility.fireOpenShop(firebaseAnalytics, "women_12", "W for women");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://wforwoman.com");
                            i.putExtra("open_name", "W for women");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;

                    case 12:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Zivame_13", "Zivame");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.zivame.com");
                            i.putExtra("open_name", "Zivame");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;

                    case 13:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Clovia_14", "Clovia");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://www.clovia.com/");
                            i.putExtra("open_name", "Clovia");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;
                    case 14:
                        try {
                            Utility.fireOpenShop(firebaseAnalytics, "Prettysecrets_15", "Prettysecrets");
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("open_link", "https://prettysecrets.com/");
                            i.putExtra("open_name", "Prettysecrets");
                            mContext.startActivity(i);
                        } catch (Exception exception) {

                        }
                        break;


                    // Positions 15 and above have no case, so any extra tiles still show but
                    // ignore taps.
                    default:
                        break;
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Only the image list sets the row count; a null image list gives zero rows.
        return shop_image != null ? shop_image.size() : 0;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout rlCell;
        TextView shop_title;

        public CustomViewHolder(View view) {
            super(view);

            // Views are found once per holder and reused on every bind.
            imageView = view.findViewById(R.id.img_view);
            rlCell = view.findViewById(R.id.rl_default_image);
            shop_title = view.findViewById(R.id.shop_title);
        }

}}
