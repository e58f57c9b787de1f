/*
 * Supplies a spinner with one row per color in the R.array.colors resource: the constructor reads
 * that array once into a list of color ints, and getCount, getItem and getView all index that list
 * by position.
 */
package labs.anonymous.mycalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class ColorSpinnerAdapter extends BaseAdapter {
    Context context;
    ArrayList<Integer> colors;

    public ColorSpinnerAdapter(Context context) {
        this.context = context;
        colors = new ArrayList<>();

        // getColor(i, 0) yields 0, fully transparent, for an entry that is not a color, so the
        // list always has as many items as the array.
        TypedArray resArr = context.getResources().obtainTypedArray(R.array.colors);
        for (int i = 0 ; i < resArr.length() ; i++)
            colors.add(resArr.getColor(i, 0));

        resArr.recycle();
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The row gets a background color but no text, so each entry shows only its color.
        view = LayoutInflater.from(context).inflate(
                android.R.layout.simple_spinner_dropdown_item,
                null);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);

        textView.setBackgroundColor(colors.get(position));
        return view;
    }
}
