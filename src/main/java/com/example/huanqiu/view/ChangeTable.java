/*
 * Shows a two-tab menu above a list, and switches the list's adapter between baccarat data and
 * dragon tiger data taken from Constants. The constructor wires the tab clicks, selects the
 * baccarat tab and fills the list with baccarat data. Tab clicks, setCurrentType and ReloadData
 * all choose between the same two Constants getters. The view fetches the data again each time it
 * becomes visible.
 */
package com.example.huanqiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.huanqiu.R;
import com.example.huanqiu.adapter.ChangeAdapter;
import com.example.huanqiu.data.Constants;

public class ChangeTable extends ConstraintLayout {
    LinearLayout changeMenu;
    TextView changBa;
    TextView changeDr;
    RecyclerView changerv;
    ChangeAdapter mAdapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Each ChangeTable keeps its own type; 0 shows baccarat data, 1 dragon tiger.
     */
    private int currentType = 0;

    public ChangeTable(Context context) {
        this(context, null);
    }

    public ChangeTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating into this view makes the layout's children its own, so the findViewById calls
        // below depend on this line.
        LayoutInflater.from(context).inflate(R.layout.change_table, this);
        changeMenu = findViewById(R.id.changell);
        changBa = findViewById(R.id.changeBac);
        changeDr = findViewById(R.id.changeDr);
        addListener();

        changBa.setSelected(true);

        changerv = findViewById(R.id.changerv);
        changerv.setHasFixedSize(true);
        // 使用线性布局管理器
        layoutManager = new LinearLayoutManager(context);
        changerv.setLayoutManager(layoutManager);

        // 设置适配器
        mAdapter = new ChangeAdapter(getContext(), Constants.getBaccarat());
        changerv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void addListener() {

        int childCount = changeMenu.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Copied to an effectively final local so each lambda keeps its own index; child 0
            // loads baccarat data and any other child loads dragon tiger data.
            int tmpIndex = i;
            changeMenu.getChildAt(i).setOnClickListener(v -> {

                if (tmpIndex == 0) {
                    currentType = 0;
                } else if (tmpIndex == 1) {
                    currentType = 1;
                }

                mAdapter.setData(tmpIndex == 0 ? Constants.getBaccarat() : Constants.getDragonTiger());

                setSelected(v);
            });
        }
    }

    /**
     * Maps the argument to the internal type: 1 gives type 0 and highlights child 0, and 2 gives
     * type 1 and highlights child 1, so callers are expected to pass 1 or 2.
     */
    public void setCurrentType(int currentType) {
        if(currentType == 1) {
            this.currentType = 0;
        } else {
            this.currentType = 1;
        }
        mAdapter.setData(this.currentType == 0 ? Constants.getBaccarat() : Constants.getDragonTiger());
        setSelected(changeMenu.getChildAt(currentType - 1));
    }

    /**
     * Clears and re-enables every tab, then selects and disables the given one, so the active tab
     * cannot be clicked again.
     */
    private void setSelected(View view) {
        int childCount = changeMenu.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = changeMenu.getChildAt(i);
            v.setSelected(false);
            v.setEnabled(true);
        }
        view.setSelected(true);
        view.setEnabled(false);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility == VISIBLE) {
            ReloadData();
        }
    }

    /**
     * Does nothing while Constants.currentDesk is null; otherwise refreshes the list with the data
     * for currentType.
     */
    public void ReloadData() {
        if(Constants.currentDesk != null && mAdapter != null) {
            mAdapter.setData(currentType == 0 ? Constants.getBaccarat() : Constants.getDragonTiger());
            mAdapter.notifyDataSetChanged();
        }
    }
}
