/*
 * Feeds a list of OccasionsImageListResponse items into RecyclerView rows built with data binding
 * from row_image, and reports taps on a row's image back to the ImagesActivity by adapter
 * position. The activity given to the constructor is stored as the listener, which compiles only
 * because ImagesActivity implements ImagesAdapterListener. The list is kept by reference, so the
 * caller's edits show up only after a notify call on this adapter.
 */
package fenvinix.birthday.com.igreetings.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.activities.ImagesActivity;
import fenvinix.birthday.com.igreetings.databinding.RowImageBinding;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;
import fenvinix.birthday.com.igreetings.utils.Utility;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    private static final String TAG = "ImageAdapter";


    private Context mContext;
    private List<OccasionsImageListResponse> mList;
    private ImagesAdapterListener listener;
    /**
     * Created on the first onCreateViewHolder from the parent's context and reused for every later
     * row.
     */
    private LayoutInflater layoutInflater;

    public interface ImagesAdapterListener {
        /**
         * Receives the adapter position the tapped row was last bound at.
         */
        void onPostClicked(int postion);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final RowImageBinding binding;

        public MyViewHolder(RowImageBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;

        }
    }


    public ImageAdapter(ImagesActivity activity, List<OccasionsImageListResponse> mList) {
        this.mList = mList;
        listener = activity;
    }


    @NonNull
    @Override
    public ImageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowImageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_image, parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.binding.setImage(mList.get(position));
        holder.binding.imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipped when the listener is null, which is the case when the constructor was
                // given a null activity.
                if (listener != null) {
                    listener.onPostClicked(position);
                }
            }
        });
        // Runs on every bind, so it logs once for each row shown or recycled.
        Utility.debug(1, TAG, "Size of " + mList.size());


    }


    @Override
    public int getItemCount() {
        // The list must be non-null; a null list throws here.
        return mList.size();
    }


}
