/*
 * Shows one occasion's images as cells of a nested list, each image loaded with Glide, cropped to
 * fill its cell and given rounded corners. DefaultOccassionAdapter builds one of these for each
 * outer row that has images, passing its own click listener and the row's index. Each cell is
 * tagged "row-position", so that shared listener can tell which image of which row was tapped.
 */
package fenvinix.birthday.com.igreetings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;
import fenvinix.birthday.com.igreetings.utils.GlideApp;

public class DefaultImageAdapter extends RecyclerView.Adapter<DefaultImageAdapter.CustomViewHolder> {

    private List<OccasionsImageListResponse> imageList;
    private Context mContext;
    String TAG = DefaultImageAdapter.class.getSimpleName();
    private final View.OnClickListener mClick; // when user clicks on row
    /**
     * The outer row's index, fixed when the adapter is built and used only in the click tag.
     */
    private final int parentPos;

    public DefaultImageAdapter(Context mContext, List<OccasionsImageListResponse> imageList, View.OnClickListener mClick,int parentPos) {
        this.imageList = imageList;
        this.mContext = mContext;
        this.mClick = mClick;
        this.parentPos = parentPos;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_default_image, null, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // With no image URL nothing is loaded, and an earlier image of a recycled holder is cleared.
        if (imageList.get(position).getImage() != null) {
            // Crop first, then 20 pixel rounded corners, so the rounded edges survive in the shown
            // image.
            GlideApp.with(mContext).
                    load(imageList.get(position).getImage()).
                    skipMemoryCache(false).
                    transforms(new CenterCrop(), new RoundedCorners(20)).
                    into(holder.imageView);
        } else {
            GlideApp.with(mContext).clear(holder.imageView);
        }
        holder.rlCell.setOnClickListener(mClick);
        // For example, image 0 in outer row 4 is tagged "4-0". The tag is set again on each bind
        // because recycled holders change position.
        holder.rlCell.setTag(parentPos + "-" + position);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return imageList != null ? imageList.size() : 0;
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {
         ImageView imageView;
        RelativeLayout rlCell;


        public CustomViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img_view);
            rlCell = view.findViewById(R.id.rl_default_image);
        }
    }
}
