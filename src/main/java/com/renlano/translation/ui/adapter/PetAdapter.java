/*
 * Binds a list of pets to rows showing avatar, name, breed, birthday and weight, and reports the
 * tapped row's pet to a listener. The list is kept by reference, so later changes the caller makes
 * appear once the caller notifies the adapter.
 */
package com.renlano.translation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.common.utils.image.GlideUtils;
import com.renlano.translation.R;
import com.renlano.translation.network.entity.PetPageBean;

import java.util.List;

public class PetAdapter extends RecyclerView.Adapter<PetAdapter.ViewHolder> {
    private List<PetPageBean.RecordsDTO> petList;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(PetPageBean.RecordsDTO pet);
    }

    public PetAdapter(List<PetPageBean.RecordsDTO> petList, OnItemClickListener listener) {
        // Stored as given, not copied; getItemCount and binding read the caller's list directly.
        this.petList = petList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PetPageBean.RecordsDTO pet = petList.get(position);
        holder.tvName.setText(pet.name);
        holder.tvBreed.setText(pet.breed);
        holder.tvBirthday.setText(pet.birthday);
        // Weight gets a KG suffix, e.g. 3.5 is shown as "3.5KG".
        holder.tvWeight.setText(pet.weight + "KG");
        GlideUtils.circleImg(holder.ivAvatar, pet.avatar);
        // The click listener is set on every bind and captures that row's pet; with a null
        // listener taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(pet);
            }
        });
    }

    @Override
    public int getItemCount() {
        return petList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName, tvBreed, tvBirthday, tvWeight;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_pet_avatar);
            tvName = itemView.findViewById(R.id.tv_pet_name);
            tvBreed = itemView.findViewById(R.id.tv_pet_breed);
            tvBirthday = itemView.findViewById(R.id.tv_pet_birthday);
            tvWeight = itemView.findViewById(R.id.tv_pet_weight);
        }
    }
}
