/*
 * Lists contacts with a letter header above the first row of each group and supports fast
 * scrolling through SectionIndexer. Header positions come from the caller's positionList, while
 * getSections derives its own letters from the display names. filterList replaces both lists
 * together so they keep matching. Taps report the row position and its phone number to a
 * ResultListener2.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.model.ContactsInfo;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;

import app.core2.ResultListener2;

import java.util.ArrayList;
import java.util.List;

import travel.eskimo.esim.R;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> implements SectionIndexer
{
    /**
     * The layout resource inflated for every row; it needs displayName, phoneNumber and name views
     * for the holder's lookups.
     */
    private int mLayout;
    List<ContactsInfo> contactsInfoList;
    String fLetter = "";
    private List<HeaderPositionModel> positionList;
    private Activity mActivity;
    ResultListener2 recycleViewClick;

    private ArrayList<Integer> mSectionPositions;
    ArrayList<ContactsInfo> searchList = new ArrayList<>();
    private Context context;

    public ContactAdapter( List<ContactsInfo> contacts, int layout, Context context, List<HeaderPositionModel> positionList, Activity mActivity)
    {
        contactsInfoList = contacts;
        mLayout = layout;
        this.context = context;
        this.positionList = positionList;
        this.mActivity = mActivity;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView displayName;
        TextView phoneNumber;
        TextView index;

        public ContactViewHolder( @NonNull View itemView)
        {
            super(itemView);
            displayName = itemView.findViewById(R.id.displayName);
            phoneNumber = itemView.findViewById(R.id.phoneNumber);
            index = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The absolute position is checked against NO_POSITION, so a tap during a pending
            // update is ignored rather than indexing the list with -1.
            int position = getAbsoluteAdapterPosition();
            if (recycleViewClick != null && position != RecyclerView.NO_POSITION) {
                // String.valueOf turns a null phone number into the text "null" instead of
                // throwing.
                recycleViewClick.onResult(position, String.valueOf(contactsInfoList.get(position).phoneNumber));
            }
        }

    }

    public void setOnClickListener(ResultListener2 clickListener)
    {
        this.recycleViewClick = clickListener;
    }


    public void filterList(ArrayList<ContactsInfo> filteredList, List<HeaderPositionModel> positionModelList) {
        contactsInfoList = filteredList;
        positionList = positionModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder viewHolder, int position)
    {
        ContactsInfo contactsInfo = contactsInfoList.get(position);
        // Scans every header entry. A row whose position matches shows that entry's letter, and if
        // several entries share a position the last one wins.
        for(HeaderPositionModel model : positionList)
        {
            if(model.getPosition()==position)
            {
                viewHolder.index.setVisibility(View.VISIBLE);
                viewHolder.index.setText(model.getFirstLetter());
            }
        }

        viewHolder.displayName.setText(contactsInfo.getDisplayName());
        viewHolder.phoneNumber.setText(contactsInfo.getPhoneNumber());
        // Holders are not recycled, so a header made visible for one row does not carry into
        // another row even though this method never hides index.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount()
    {
        return contactsInfoList.size();
    }

    @Override
    public Object[] getSections()
    {
        // Keeps the first row of each distinct upper-cased initial, in list order: for "anna",
        // "Bob", "ben", "Carl" the sections are A, B, C at positions 0, 1, 3. An empty display
        // name makes charAt(0) throw.
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = contactsInfoList.size(); i < size; i++)
        {
            String section = String.valueOf(contactsInfoList.get(i).getDisplayName().charAt(0)).toUpperCase();
            if (!sections.contains(section))
            {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Reads the positions filled by the last getSections call, so getSections must run first;
        // an index past the section count throws.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }
}
