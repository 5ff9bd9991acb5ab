package hu.fenraro.smsmaster;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One card per menu entry. mDataSet holds the keys and mDataName the titles. Both arrays must have
 * the same length, since the count comes from the titles but binding indexes both.
 */
public class MainCustomAdapter extends RecyclerView.Adapter<MainCustomAdapter.ViewHolder>{

    private static final String TAG = "CustomAdapter";
       private String[] mDataSet;
       private String[] mDataName;




    /**
     * Delegates to MainActivity's static opener, so a MainActivity must already have been created.
     */
    public static void open(String strng,int pos) {
            MainActivity.Open_it(strng,pos);

    }

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     */

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final CardView cardview;
        private final ImageView icon;
        public ViewHolder(View v) {
            super(v);
            // Define click listener for the ViewHolder's View.
            textView = v.findViewById(R.id.contenttext);
            cardview = v.findViewById(R.id.card_view);
            icon=v.findViewById(R.id.icon);
            // The arrow button and the whole card open the same category. The key comes from the
            // text view's tag, which is set in onBindViewHolder.
            ImageButton buttonforward=v.findViewById(R.id.buttonforward);
            buttonforward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View forwardbutton) {
                    String mytag= String.valueOf(textView.getTag());
                    open(mytag,getLayoutPosition());
                }

            });

            cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View mainbutton) {
                    String mytag= String.valueOf(textView.getTag());
                     open(mytag,getLayoutPosition());
                }

            });

     }
       public TextView getTextView() {
            return textView;
        }
    }

    /**
     * Initialize the dataset of the Adapter.
     *
     */
    public MainCustomAdapter(String[] dataSet,String[] dataName) {
        mDataName = dataName;
        mDataSet = dataSet;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.main_row_item, viewGroup, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        String name = mDataName[position];
        String tag=mDataSet[position];
            // The icon is found by the naming rule ic_<key>. If no such drawable exists, the id is
            // 0 and no image is shown.
            String myIcon="ic_"+tag;
            int myIconId=MainActivity.mcontext.getResources().getIdentifier(myIcon, "drawable", MainActivity.mcontext.getPackageName());
            viewHolder.icon.setImageResource(myIconId);

        viewHolder.getTextView().setText(name);
        viewHolder.getTextView().setTag(tag);
    }
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count follows the title array.
        return mDataName.length;
    }
}
