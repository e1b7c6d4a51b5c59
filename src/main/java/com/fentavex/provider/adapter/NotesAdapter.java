/*
 * Lists private notes as rows, one for each entry in the list passed in, which the adapter keeps
 * without copying. onCreateViewHolder inflates a row, and its holder binds the views and sets
 * their text styles once. onBindViewHolder calls bindNote to fill that row for its position.
 */
package com.fentavex.provider.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;
import com.fentavex.provider.model.PrivateNotes;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder>  {
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parentLayout) LinearLayout parentLayout;
        @BindView(R.id.txtName) AppCompatTextView txtName;
        @BindView(R.id.txtNotes) AppCompatTextView txtNotes;
        @BindView(R.id.txtDate) AppCompatTextView txtDate;
        private PrivateNotes note;
        private final View rootView;
        private ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);

            // Styles are set after binding, because the fields are still null before it. Each
            // keeps the view's current typeface family and adds bold or italic, and recycled
            // holders keep the style.
            txtNotes.setTypeface(txtNotes.getTypeface(), Typeface.BOLD);
            txtDate.setTypeface(txtDate.getTypeface(), Typeface.ITALIC);
        }
    }

    private final List<PrivateNotes> notes;
    /**
     * Needed by bindNote to resolve the row background colors.
     */
    private Context context=null;

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindNote(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_notes_list_item, parent, false);

        return new ViewHolder(itemView);
    }

    public NotesAdapter(List<PrivateNotes> items, Context c) {
        this.notes = items;
        this.context=c;
    }

    /**
     * Stores the note on the holder, then fills the row. Even positions (0, 2, 4) get the light
     * gray background and odd positions the other color. The name line is hidden for a null or
     * empty name, but its text is still set.
     */
    public void bindNote(final ViewHolder holder, final int position) {
        holder.note = notes.get(position);
        holder.txtName.setVisibility((holder.note.getWonName()==null || holder.note.getWonName().isEmpty())?View.GONE:View.VISIBLE);
        holder.txtName.setText(holder.note.getWonName());
        // Two lines: the note's nr text, then its won text.
        holder.txtNotes.setText(holder.note.getNrText()+"\n"+holder.note.getWonText());
        holder.txtDate.setText(holder.note.getCreated());

        // Alternating row background
        holder.parentLayout.setBackgroundColor(ContextCompat.getColor(context,(position % 2) == 0?R.color.text_bg_color_ligh_gray:R.color.text_bg_color));
    }
}
