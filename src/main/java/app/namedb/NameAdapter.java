/*
 * Feeds a collection of NameItem objects to an Android AdapterView, drawing each cell as a
 * vertical box with a 120 by 80 pixel image above a centred black caption. The view asks for
 * count, item and view by position, and each call to getView builds a fresh cell.
 */
package app.namedb;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class NameAdapter extends BaseAdapter {

	private Context context;
	
	private List items;

	public NameAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so no cell is recycled and a new layout is built on every call.
		return createItemView(position);
	}

	public View createItemView(int position) {
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setGravity(Gravity.CENTER);

		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ScaleType.FIT_CENTER);
		imageView.setLayoutParams(new AbsListView.LayoutParams(120, 80));
		// Every element of items must be a NameItem, or the cast throws ClassCastException.
		imageView.setImageDrawable(context.getResources().getDrawable(
				((NameItem) items.get(position)).imageRes));
		ll.addView(imageView, new LinearLayout.LayoutParams(120, 80));

		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setText(((NameItem) items.get(position)).name);
		textView.setTextColor(Color.BLACK);
		ll.addView(textView, new LinearLayout.LayoutParams(120,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		return ll;
	}
}
