package com.ValteRix.changefontsize.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ValteRix.changefontsize.MainActivity;
import com.ValteRix.changefontsize.Model.Model;
import com.ValteRix.changefontsize.R;

import java.util.ArrayList;

public class Adapter_fonts extends RecyclerView.Adapter<Adapter_fonts.ViewHolder> {

    //global variables;
    Context context;
    SharedPreferences prefs;
    ArrayList<Model> list;
    SharedPreferences.Editor editor;

    //preference file name and key
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public static final String Name = "nameKey";

    //initialize constructor
    public Adapter_fonts(Context context, ArrayList<Model> list) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it show here.
        this.list = list;
    }

    //on item view
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate design of recycler view item list through row class layout file
        View view = LayoutInflater.from(context).inflate(R.layout.row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //get data on current position
        final Model mymodelobj = list.get(position);

        //get preferences
        prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);

        //set font percentages
        holder.tv_percent.setText(mymodelobj.getPercent()+"");

        // The first row shows "used" only when a stored flag says a chosen font was moved to the
        // top, since getfonts places that font at index 0.
        if ((prefs.getString("check", "khan").equals("osho") ||
                prefs.getString("khan", "empty").equals("nice") ||
                prefs.getString("custom", "empty").equals("custom_set"))
                && position == 0)
        {
            //mark the first row as used if a default or custom font was chosen
            holder.apply.setText("used");
            holder.apply.setBackgroundResource(R.drawable.btn_round_white);
        }
        else
        {
            holder.apply.setText("apply");
            holder.apply.setBackgroundResource(R.drawable.btn_round_blue);
        }


        // apply functionality on apply button
        holder.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // initialize preferences again
                prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
                // The model's font text must parse as a float, or this throws
                // NumberFormatException.
                Float font_size = Float.parseFloat(mymodelobj.getFont());

                // check conditions for getting context of main activity
                if (context instanceof MainActivity) {
                    ((MainActivity) context).showDialog(position, font_size);
                }
            }
        });

    }




    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        // views of the row layout
        TextView tv_heading,tv_subheading,tv_percent;
        Button apply;

        public ViewHolder(View itemView) {
            super(itemView);

            // get view and assign values to fields
            tv_percent = itemView.findViewById(R.id.tv_percent);
            tv_heading = itemView.findViewById(R.id.tv_heading);
            tv_subheading = itemView.findViewById(R.id.tv_subheading);
            apply = itemView.findViewById(R.id.apply);

        }
    }
}
