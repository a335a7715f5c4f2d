/*
 * Draws each ColorModel as a swatch, filling the row's shape background with the model's colour
 * code and outlining the entry that is selected. A single click listener from the caller serves
 * every row, and each row's position is stored as its view tag so the listener can tell which
 * colour was tapped. The selected flags live in the models, so the caller must change them and
 * refresh the adapter itself.
 */
package fenvinix.birthday.com.igreetings.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.responses.ColorModel;

public class Color2Adapter extends RecyclerView.Adapter<Color2Adapter.CustomViewHolder> {

    private List<ColorModel> colorList;
    private Context mContext;
    String TAG = Color2Adapter.class.getSimpleName();
    private final View.OnClickListener mClick; // when user clicks on row
    public Color2Adapter(Context mContext, List<ColorModel> colorList, View.OnClickListener mClick) {
        this.colorList = colorList;
        this.mContext = mContext;
        this.mClick = mClick;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_color, null, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // row_color must use a shape drawable as its background, otherwise this cast fails. It is
        // mutated so that each row's colour and stroke stay its own.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.rlColor.getBackground().mutate();
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
        // for any other format; "#FF0000", for example, paints the swatch red.
        gradientDrawable.setColor(Color.parseColor(colorList.get(position).getColorCode()));


        if (colorList.get(position).isSelected()){
            // The selected swatch gets a 3 pixel outline in colorPrimary.
            gradientDrawable.setStroke(3, mContext.getResources().getColor(R.color.colorPrimary));
        }
        else{
            // Any other swatch gets a zero-width stroke, which removes an outline left over from
            // an earlier bind of a recycled holder.
            gradientDrawable.setStroke(0, Color.parseColor(colorList.get(position).getColorCode()));
        }

        holder.rlColor.setOnClickListener(mClick);
        // An Integer position is stored and set again on every bind, because a recycled holder can
        // show a different position.
        holder.rlColor.setTag(position);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return colorList != null ? colorList.size() : 0;
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlColor;

        public CustomViewHolder(View view) {
            super(view);
            rlColor = view.findViewById(R.id.rl_color);
        }
    }
}
