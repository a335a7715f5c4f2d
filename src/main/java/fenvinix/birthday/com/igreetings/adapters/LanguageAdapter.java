/*
 * Lists LanguageResponse items in RecyclerView rows inflated from row_language through data
 * binding, and hands the tapped item itself, not its index, to a LanguageAdapterListener. The
 * caller supplies both the list and the listener. The list is read directly on every bind, count
 * and click, so it must stay non-null and should change only together with a matching notify call.
 */
package fenvinix.birthday.com.igreetings.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.databinding.RowLanguageBinding;
import fenvinix.birthday.com.igreetings.responses.LanguageResponse;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {
    private List<LanguageResponse> languageList;
    private LanguageAdapterListener listener;
    /**
     * Built lazily from the first parent's context and shared by all rows.
     */
    private LayoutInflater layoutInflater;

    public LanguageAdapter(List<LanguageResponse> languageList, LanguageAdapterListener listener) {
        this.languageList = languageList;
        // May be null; clicks are then ignored by the check in onBindViewHolder.
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowLanguageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_language, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.binding.setLanguage(languageList.get(position));

        // The whole rlLang view is the tap target; the item is looked up again at click time using
        // the position captured at bind.
        holder.binding.rlLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLanguageClicked(languageList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public interface LanguageAdapterListener {
        void onLanguageClicked(LanguageResponse lang);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowLanguageBinding binding;

        MyViewHolder(RowLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
