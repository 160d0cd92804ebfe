/*
 * Hands a GridView its buttons straight from one shared list. The count, the item and the view all
 * index that list by position, and the item id is the position itself.
 */
package com.brirorix.griddler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Grid adapter whose views are the given buttons, in list order. It keeps the caller's list, so
 * buttons added after setAdapter show too.
 */
public class CustomAdapter extends BaseAdapter
{
	private ArrayList<Button> mButtons;

	public CustomAdapter(ArrayList<Button> buttons)
	{
		mButtons = buttons;
	}

	@Override
	public int getCount()
	{
		return mButtons.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mButtons.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView is never used, so each position always returns the same button object, with
		// its id, text, background and listener.
		return mButtons.get(position);
	}
}
