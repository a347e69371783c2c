/*
 * Shows the benefits text for one surah inside a scrolling page. PageAdapter creates each instance
 * with a "surahPos" argument, and onCreateView reads it to choose which string resource goes into
 * the title view. When the page stops being visible to the user, its scroll position is reset to
 * the top, so a later return starts from the beginning.
 */
package com.lornetro.qurantherapy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class BenefitChildFragment extends Fragment {

    private TextView titleText;
    private ScrollView scrollView;
    private int surahPosition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_benefits_and_blessings_child, container, false);
        titleText = v.findViewById(R.id.title_text);
        scrollView = v.findViewById(R.id.scroll_view);
        // Arguments must be present: PageAdapter.getItem always sets them, but an instance built
        // without arguments would fail here. A Bundle lacking the key yields 0, which shows the
        // Yasin text.
        surahPosition = getArguments().getInt("surahPos");
        // Positions 0 to 4 follow the order of PageAdapter's pageTitles; any other value leaves
        // the layout's own text in place.
        if(surahPosition == 0){
            titleText.setText(R.string.surah_yasin_benefits);
        }
        else if(surahPosition == 1){
            titleText.setText(R.string.surah_rehman_benefits);
        }
        else if(surahPosition == 2){
            titleText.setText(R.string.surah_mulk_benefits);
        }
        else if(surahPosition == 3){
            titleText.setText(R.string.surah_kahf_benefits);
        }
        else if(surahPosition == 4){
            titleText.setText(R.string.surah_waqia_benefits);
        }

        return v;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint can arrive before onCreateView has run, so scrollView may still be
        // null.
        if (!isVisibleToUser && scrollView!= null){
            scrollView.scrollTo(0, 0);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

}
