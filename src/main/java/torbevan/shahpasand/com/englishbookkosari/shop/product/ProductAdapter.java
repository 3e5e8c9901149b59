/*
 * Displays Product rows in a RecyclerView, each with a title, a price or status label, and an
 * add-to-basket icon. ProductActivity hands in a context and a fresh list through setDataList,
 * which redraws everything. onBindViewHolder picks the label in a fixed order: a price of zero
 * first, then any active subscription, then an earlier purchase of that product id, and otherwise
 * the formatted price. In the first three cases the basket icon is hidden. Tapping a row opens
 * PartitionActivity with the product's id and title, and tapping the icon passes the id to
 * RemoteControl.AddToBasket.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;
import torbevan.shahpasand.com.englishbookkosari.shop.partition.PartitionActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BookSellListModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.SubscriptionSellModel;

@SuppressWarnings("unused")
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

    /**
     * Set only through setDataList, which must run before binding, because the clicks and database
     * checks in onBindViewHolder all use it.
     */
    private Context context;
    private List<Product> data_list;

    public void setDataList(Context context, List<Product> data_list) {
        this.data_list =data_list;
        this.context=context;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.main_layer.setOnClickListener(v -> {
            Intent intent =new Intent(context,PartitionActivity.class);
            intent.putExtra("product",data_list.get(position).id);
            intent.putExtra("text_title",data_list.get(position).title);
            context.startActivity(intent);
        });
        holder.text1.setText(data_list.get(position).title);
        // Holders are reused, so the icon is made visible again first; otherwise a holder that hid
        // it for a free item would keep it hidden for a priced one.
        holder.image1.setVisibility(View.VISIBLE);
        if(data_list.get(position).price==0){
            holder.text2.setText("رایگان");
            holder.image1.setVisibility(View.GONE);
        }else if(SubscriptionSellModel.Active(context)>0){
            holder.text2.setText("اشتراک");
            holder.image1.setVisibility(View.GONE);
        }else if(BookSellListModel.CountByProductId(context,data_list.get(position).id)>0) {
            holder.text2.setText("خریداری شده");
            holder.image1.setVisibility(View.GONE);
        }else {
            // The price is turned into a string before PublicFunction.Pool runs, e.g. a price of
            // 15000 enters as "15000", and the currency suffix is appended after it.
            holder.text2.setText(PublicFunction.Pool(data_list.get(position).price+"")+" ریال");
        }

        holder.image1.setOnClickListener(v -> RemoteControl.AddToBasket(context,data_list.get(position).id));

    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setDataList, counts as zero rows.
        if(data_list!=null) {
            return data_list.size();
        }else {
            return 0;
        }

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout main_layer;
        private TextView text1,text2;
        private ImageView image1;

        public MyViewHolder(View itemView) {
            super(itemView);

            main_layer=itemView.findViewById(R.id.main_layer);
            text1=itemView.findViewById(R.id.text1);
            text2=itemView.findViewById(R.id.text2);
            image1=itemView.findViewById(R.id.image1);
        }

    }


}
