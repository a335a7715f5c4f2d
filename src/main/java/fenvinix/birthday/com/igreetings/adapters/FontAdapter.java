/*
 * Shows font samples: each row displays the font's title in that font's own typeface, loaded from
 * the app's assets, at the font's own size. The selected entry gets a different background colour.
 * One click listener from the caller serves every row, and the row's position is stored as its
 * tag. Selection state lives in the FontModel objects and is changed by the caller.
 */
package fenvinix.birthday.com.igreetings.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.responses.FontModel;
import fenvinix.birthday.com.igreetings.utils.Utility;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.CustomViewHolder> {

    private List<FontModel> fontList;
    private Context mContext;
    String TAG = FontAdapter.class.getSimpleName();
    private final View.OnClickListener mClick; // when user clicks on row

    public FontAdapter(Context mContext, List<FontModel> fontList, View.OnClickListener mClick) {
        this.fontList = fontList;
        this.mContext = mContext;
        this.mClick = mClick;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_font, null, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // Logs each position as it is bound.
        Utility.debug(1,TAG,"Position : " + position);

        if (fontList.get(position).getFontTitle() != null)
            holder.tvFont.setText(fontList.get(position).getFontTitle());

        if (fontList.get(position).getFontPath() != null) {
            // A new Typeface is read from the assets on every bind. Typeface.createFromAsset
            // throws a RuntimeException if no asset exists at that path.
            Typeface tf = Typeface.createFromAsset(mContext.getAssets(),fontList.get(position).getFontPath());
            holder.tvFont.setTypeface(tf);
        }

        // Both branches set a background colour, so a recycled row never keeps the previous font's
        // selection colour.
        if (fontList.get(position).isSelected()){
            holder.tvFont.setBackgroundColor(mContext.getResources().getColor(R.color.colorFontSelected));
        }else{
            holder.tvFont.setBackgroundColor(mContext.getResources().getColor(R.color.colorDarkGray));
        }

        // intValue drops any fraction, so 18.7 becomes 18. setTextSize with one argument takes the
        // value in sp.
        holder.tvFont.setTextSize(fontList.get(position).getFontSizeList().intValue());
        holder.tvFont.setOnClickListener(mClick);
        // An Integer position is stored on every bind for the listener to read back from the view.
        holder.tvFont.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return fontList != null ? fontList.size() : 0;
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView tvFont;

        public CustomViewHolder(View view) {
            super(view);
            tvFont = view.findViewById(R.id.tv_font_row);
        }
    }
}
