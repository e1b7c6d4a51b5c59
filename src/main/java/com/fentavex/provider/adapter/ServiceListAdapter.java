/*
 * Binds a list of ServiceListItems to rows showing each service's name and a Picasso-loaded image,
 * and opens ServiceFormActivity with the service's id and name when a row is tapped. The list
 * reference from the constructor is kept as given, so later changes by the caller show only after
 * a notify call on the adapter.
 */
package com.fentavex.provider.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavex.provider.R;
import com.fentavex.provider.activity.estimation.ServiceFormActivity;
import com.fentavex.provider.model.ServiceListItems;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The services a new job can be for, each with its name and image; a tap opens its form.
 */
public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> {
    private final List<ServiceListItems> services;
    /**
     * Used to start ServiceFormActivity from a row's click listener.
     */
    private final Context context;

    public ServiceListAdapter(List<ServiceListItems> services, Context context) {
        this.services = services;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_service_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ServiceListItems service = services.get(position);
        holder.name.setText(service.getSName());
        // The loader drawable shows while the image loads, and unknown replaces it if loading
        // fails.
        Picasso.get().load(service.getSImage()).placeholder(R.drawable.loader).error(R.drawable.unknown).into(holder.image);
        // The listener is set on every bind because recycled rows are reused for other positions;
        // the final local service ties each listener to its own row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ServiceFormActivity.class)
                        .putExtra("EXTRA_SERVICE_ID", service.getSId())
                        .putExtra("EXTRA_SERVICE_NAME", service.getSName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_service_name);
            image = itemView.findViewById(R.id.img_service);
        }
    }
}
