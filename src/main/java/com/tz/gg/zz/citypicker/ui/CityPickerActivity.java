/*
 * Shows a searchable city picker whose data comes from a local database opened through
 * RecordStore, and returns the chosen City to the caller. onCreate inflates the layout and runs
 * initView, which styles the views from a PickerConfig, reads all cities and the index letters,
 * and builds a header of location, hot and group city buttons. The side bar, the search field, the
 * list and the header buttons all end in selectCity, which stores a timestamp for the city's key,
 * posts the city on EventBus, sets it as the result and finishes. Location results arrive as
 * EventBus events while the activity is registered between initView and onDestroy.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.dctsrjo.zuctsbanana.R;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.ui.base.BaseActivity;
import common.util.StringDecoder;

import lib.text.codec.core.impl.TextDecoder;
import lib.text.format.core.impl.StringHelper;
import lib.widget.picker.city.core.adapter.CityListAdapter;
import lib.widget.picker.city.core.adapter.CitySearchAdapter;
import app.cache.store2.RecordStore;
import lib.widget.picker.city.core.model.City;
import lib.widget.picker.city.core.model.CloseEvent;
import lib.widget.picker.city.core.model.LocationEvent;
import lib.widget.picker.city.core.model.PickerConfig;
import lib.widget.picker.city.core.recycler.wrap.DialogUtil;
import app.cache.callback.Wrapper;
import lib.widget.picker.city.core.util.ScreenUtil;
import lib.widget.picker.city.core.util.ShapeFactory;
import lib.widget.picker.city.core.util.ViewUtil;

public class CityPickerActivity extends BaseActivity implements View.OnClickListener, Wrapper, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {
    public View rootView;
    public ImageButton backButton, clearButton;
    public RefreshRecyclerView recyclerView;
    public WaveSideBar sideBar;
    public AutoCompleteTextView searchInput;
    public PickerConfig config;

    //城市数据
    public RecordStore store;
    public List<City> cities, hotCities, groupCities;
    //索引数据
    public List<String> indexItems;
    public HashMap<String, Integer> indexMap;
    public CityListAdapter listAdapter;
    public CitySearchAdapter searchAdapter;
    /**
     * HeaderView
     */
    public View headerView;
    public TextView locateText, locateArrow, hotTitle, groupTitle;
    public FrameLayout locateLayout;
    public GridLayout hotGrid, groupGrid;
    //按钮宽度
    public int buttonWidth;
    //定位城市控制
    public boolean locateEnabled;
    public City selectedCity;
    //热门城市数量控制
    public String[] hotCityNames;
    public int hotCount;

    /**
     * 创建城市Button
     */
    public Button createCityButton() {
        // Sizes are converted from dp so spacing scales with density; the width uses buttonWidth,
        // so initView must compute it before any button is created.
        int margin = ViewUtil.dp2px(getApplicationContext(), 10);
        int padding = ViewUtil.dp2px(getApplicationContext(), 3);
        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = ViewUtil.dp2px(getApplicationContext(), 42);
        params.width = buttonWidth;
        // Only the bottom and right margins are set, so buttons in a grid row are spaced on one
        // side only.
        params.bottomMargin = margin;
        params.rightMargin = margin;
        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.bq9);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(com.qq.e.R.color.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return button;
    }

    /**
     * 更新定位
     */
    public final void updateLocate(City city) {
        // locateText exists only after initView has inflated the header, so a call made before
        // then does nothing.
        if (locateText == null) {
            return;
        }
        if (!locateEnabled) {
            locateText.setVisibility(View.GONE);
            return;
        }
        locateText.setVisibility(View.VISIBLE);
        // The city is kept so a later click on the location row can pass it to selectCity.
        selectedCity = city;
        if (city != null) {
            locateText.setText(city.name);
            locateArrow.setVisibility(View.VISIBLE);
            locateLayout.setOnClickListener(this);
        } else {
            locateText.setText(getResources().getString(R.string.lzg));
            locateArrow.setVisibility(View.INVISIBLE);
            locateLayout.setOnClickListener(null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //更新clearButton
        if (s.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 滚动到正确位置
     */
    public void scrollToPosition(int position) {
        // Offset 0 puts the item at the very top of the list; the cast assumes the
        // LinearLayoutManager set in initView.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void initView() {
        // The config is read first because the styling and data steps below depend on it; a
        // missing extra falls back to a default PickerConfig.
        config = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, 198));
        if (config == null) {
            config = new PickerConfig(getApplicationContext());
        }
        config.context = getApplicationContext();
        locateEnabled = config.locationEnabled;
        selectedCity = null;
        hotCityNames = config.hotCities;
        hotCount = config.hotCount;

        rootView = findViewById(R.id.j8v);
        backButton = findViewById(R.id.nus);
        clearButton = findViewById(R.id.x5f);
        recyclerView = findViewById(R.id.xb2);
        sideBar = findViewById(R.id.crs);
        searchInput = findViewById(R.id.jt1);

        //设置点击事件
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        //输入文字实时改变事件
        searchInput.addTextChangedListener(this);

        //刷新界面
        rootView.setBackgroundDrawable(ShapeFactory.createShape(config.context, config.titleBarColor));
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.searchTextSize);
        searchInput.setTextColor(config.textColor);
        searchInput.setBackgroundDrawable(ShapeFactory.createShape(config.context, config.searchBgColor));
        backButton.setImageDrawable(ShapeFactory.createShape(config.context, config.clearIconColor));
        sideBar.setTextColor(config.itemTextColor);
        sideBar.setTextSize(config.sideBarTextSize);

        //透明状态栏
        if (config.translucentStatus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context applicationContext = getApplicationContext();
            //状态栏高度只通过反射读取一次并缓存
            if (ScreenUtil.statusBarHeight <= 0) {
                try {
                    Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, 182));
                    Object o = c.newInstance();
                    int resId = Integer.parseInt(c.getField(StringDecoder.decode(new byte[]{}, 251)).get(o).toString());
                    ScreenUtil.statusBarHeight = applicationContext.getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeight = ScreenUtil.statusBarHeight;
            // The title bar grows by the status bar height and its top padding grows by the same
            // amount, so its content sits below the translucent status bar.
            RelativeLayout.LayoutParams rootP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    getApplicationContext().getResources().getDimensionPixelSize(R.dimen.l0z) + statusBarHeight);
            rootView.setPadding(0, rootView.getPaddingTop() + statusBarHeight, 0, 0);
            rootView.setLayoutParams(rootP);
        }

        //init EventBus
        EventBus.getDefault().register(this);

        //读取数据
        store = new RecordStore(getApplicationContext(), config.databaseName);
        Cursor cursor = store.getDatabase().query(StringDecoder.decode(new byte[]{}, 92));
        cities = store.readRecords(cursor);
        cursor.close();
        cursor = store.getDatabase().query(StringDecoder.decode(new byte[]{}, 37));
        // The capacity is the row count plus one because a fixed entry is added ahead of the rows
        // read from the cursor.
        List<String> indexItems = new ArrayList<String>(cursor.getCount() + 1);
        indexItems.add(TextDecoder.decode(new byte[]{}, 105));
        while (cursor.moveToNext()) {
            indexItems.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 113))));
        }
        cursor.close();
        this.indexItems = indexItems;

        listAdapter = new CityListAdapter(getApplicationContext(), config.itemTextColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(listAdapter);
        // The header is built only once for this instance; a later initView call reuses the
        // existing views and skips the hot and group queries.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.r39, recyclerView.getRecyclerView(), false);
            locateText = headerView.findViewById(R.id.vlz);
            locateLayout = headerView.findViewById(R.id.vkk);
            locateArrow = headerView.findViewById(R.id.uzx);
            hotTitle = headerView.findViewById(R.id.aje);
            hotGrid = headerView.findViewById(R.id.lii);
            groupTitle = headerView.findViewById(R.id.dqw);
            groupGrid = headerView.findViewById(R.id.tsl);
            Context applicationContext = getApplicationContext();
            //屏幕宽度只读取一次并缓存
            int screenWidth = ScreenUtil.screenWidth;
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) applicationContext.getSystemService(StringDecoder.decode(new byte[]{}, 14)))
                        .getDefaultDisplay().getWidth();
                ScreenUtil.screenWidth = screenWidth;
            }
            // The grid's inner width is split by its column count and 10dp is removed for the
            // margin, e.g. a 1080px screen, 40px padding, 3 columns and 30px for 10dp give 1040 /
            // 3 - 30 = 316px.
            buttonWidth = (screenWidth - hotGrid.getPaddingRight() - hotGrid.getPaddingLeft()) / hotGrid.getColumnCount()
                    - ViewUtil.dp2px(this, 10);

            // selectedCity is still null here, so the location row starts with the placeholder
            // until a LocationEvent arrives.
            updateLocate(selectedCity);

            // The hot list is capped at 12 entries, e.g. a configured count of 20 queries only 12.
            if (hotCount > 12) {
                hotCount = 12;
            }
            // hotCount is passed as a query argument together with an empty string built by
            // StringHelper.buildArgs.
            cursor = store.getDatabase().query(TextDecoder.decode(new byte[]{}, 127),
                    StringHelper.buildArgs(hotCount, ""));
            hotCities = store.readRecords(cursor);
            cursor.close();
            if (hotCities.size() > 0) {
                hotTitle.setVisibility(View.VISIBLE);
                hotGrid.setVisibility(View.VISIBLE);
                // Old buttons are removed before adding new ones so the grid never holds
                // duplicates.
                hotGrid.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    City city = hotCities.get(i);
                    Button button = createCityButton();
                    button.setText(city.name);
                    button.setOnClickListener(this);
                    button.setTag(city);
                    // Every hot and group button shares one id, which onClick uses to tell them
                    // apart from other views; the City itself travels in the tag.
                    button.setId(R.id.dcx);
                    hotGrid.addView(button);
                }
            } else {
                hotTitle.setVisibility(View.GONE);
                hotGrid.setVisibility(View.GONE);
            }

            if (hotCityNames != null && hotCityNames.length != 0) {
                //最多为12个城市名拼接查询占位符
                int count = 12;
                // count is the smaller of the array length and 12, e.g. 5 names give 5, 20 names
                // give 12.
                if (hotCityNames.length <= 12) {
                    count = hotCityNames.length;
                }
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    buffer.append(TextDecoder.decode(new byte[]{}, 149));
                }
                // One decoded fragment is repeated count times, the first character of the result
                // is dropped and another decoded fragment is put in front; the query then binds
                // the first count names from hotCityNames.
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, 5))
                        .append(buffer.substring(1, buffer.length()));
                cursor = store.getDatabase().query(StringHelper.appendDecoded(new byte[]{}, 102, builder), java.util.Arrays.copyOf(hotCityNames, count));
                groupCities = store.readRecords(cursor);
                cursor.close();
            } else {
                // Without configured names a different query is used, with "12" as its single
                // argument.
                cursor = store.getDatabase().query(StringDecoder.decode(new byte[]{}, 27), "12");
                groupCities = store.readRecords(cursor);
                cursor.close();
            }
            // A null or empty result hides both the group title and its grid.
            if (groupCities == null || groupCities.isEmpty()) {
                groupTitle.setVisibility(View.GONE);
                groupGrid.setVisibility(View.GONE);
            } else {
                groupTitle.setVisibility(View.VISIBLE);
                groupGrid.setVisibility(View.VISIBLE);
                groupGrid.removeAllViews();
                for (int i = 0; i < groupCities.size(); i++) {
                    City city = groupCities.get(i);
                    Button button = createCityButton();
                    button.setText(city.name);
                    button.setOnClickListener(this);
                    button.setTag(city);
                    button.setId(R.id.dcx);
                    groupGrid.addView(button);
                }
            }
        }
        if (recyclerView.getAdapter() != null) {
            DialogUtil ccWrapAdapter = recyclerView.getAdapter();
            // The header is added under an id of the current header count plus 10000, through the
            // wrapper of the adapter returned by the list.
            ccWrapAdapter.wrapper.addHeaderView(ccWrapAdapter.getHeaderCount() + 10000, headerView);
        }
        recyclerView.setOnItemClickListener(this);
        recyclerView.refreshLayout.setEnabled(false);//禁用刷新

        // A null city list is replaced with an empty one so the adapter never holds null.
        listAdapter.cities = cities == null ? new ArrayList<>(0) : cities;
        listAdapter.notifyDataSetChanged();
        // The map starts empty and is filled lazily by onSelectIndexItem.
        indexMap = new HashMap<String, Integer>(this.indexItems.size());
        sideBar.setIndexItems(this.indexItems.toArray(new String[this.indexItems.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // The search adapter gets the same city list and store as the main list, so suggestions
        // come from the same data.
        searchAdapter = new CitySearchAdapter(getApplicationContext(), cities, store);
        searchInput.setAdapter(searchAdapter);
        searchInput.setOnItemClickListener(this);
    }

    /**
     * 选中城市
     */
    public void selectCity(City city) {
        //依次按编码、名称、拼音、省份查找记录键
        String key;
        if (!TextUtils.isEmpty(city.code)) {
            key = city.code;
        } else {
            Cursor cursor = store.getDatabase().query(TextDecoder.decode(new byte[]{}, 121), city.name);
            if (cursor.moveToNext()) {
                key = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 145)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.pinyin)) {
                Cursor pinyinCursor = store.getDatabase().query(TextDecoder.decode(new byte[]{}, 67), city.pinyin);
                if (pinyinCursor.moveToNext()) {
                    key = pinyinCursor.getString(pinyinCursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 16)));
                    pinyinCursor.close();
                } else {
                    key = null;
                }
            } else {
                Cursor provinceCursor = store.getDatabase().query(TextDecoder.decode(new byte[]{}, 129), city.province);
                if (provinceCursor.moveToNext()) {
                    key = provinceCursor.getString(provinceCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 230)));
                    provinceCursor.close();
                } else {
                    key = null;
                }
            }
        }
        // If no key was found, nothing is written, but the city is still posted and returned.
        if (key != null) {
            // The update is tried first; only when it changes no rows is the key added to the same
            // values and a row inserted, so each key keeps one row with the latest time.
            ContentValues values = new ContentValues(2);
            values.put(StringDecoder.decode(new byte[]{}, 12), "" + System.currentTimeMillis());
            if (store.getDatabase().update(StringDecoder.decode(new byte[]{}, 180), 5, values,
                    TextDecoder.decode(new byte[]{}, 191), key
            ) <= 0) {
                values.put(StringDecoder.decode(new byte[]{}, 90), key);
                store.getDatabase().insert(TextDecoder.decode(new byte[]{}, 28), 5, values);
            }
        }
        // Subscribers get the city at once, while the caller gets it in the result intent when the
        // activity finishes.
        EventBus.getDefault().post(city);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, 142), city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSelectIndexItem(String index) {
        // One fixed index entry scrolls to position 0, which is the top of the list where the
        // header sits.
        if (StringDecoder.decode(new byte[]{110}, 77).equals(index)) {
            scrollToPosition(0);
            return;
        }
        // The first lookup of a letter scans the cities for the first with that firstLetter and
        // caches its index; later lookups use the cache, e.g. with one header and the first "B"
        // city at 30, the list scrolls to 31.
        Integer position = indexMap.get(index);
        if (position != null) {
            scrollToPosition(listAdapter.getHeaderCount() + position);
        } else {
            // If no city has that letter, nothing is cached and the list does not move.
            for (int i = 0; i < cities.size(); i++) {
                City city = cities.get(i);
                if (city.firstLetter.equals(index)) {
                    indexMap.put(index, i);
                    scrollToPosition(listAdapter.getHeaderCount() + i);
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The hot and group buttons all share id dcx, so these branches are checked by id rather
        // than by view.
        if (id == R.id.nus) {
            onBackPressed();
        } else if (id == R.id.x5f) {
            searchInput.setText("");
        } else if (id == R.id.vkk) {
            //定位城市
            selectCity(selectedCity);
        } else if (id == R.id.dcx) {
            //热门城市or分组
            City city = (City) v.getTag();
            selectCity(city);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q2k);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The close event is posted before unregistering, so listeners learn the picker is gone.
        EventBus.getDefault().post(new CloseEvent());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This handler is registered for both the list and the search field's suggestions, so the
        // item comes from whichever adapter was clicked.
        City city = (City) parent.getAdapter().getItem(position);
        // The chosen name is written into the search field before selectCity finishes the
        // activity.
        searchInput.setText(city.name);
        selectCity(city);
    }

    // 声明处理函数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        String cityName = event.cityName;
        // An exact query on the reported name is tried first.
        Cursor cursor = store.getDatabase().query(TextDecoder.decode(new byte[]{}, 91), cityName);
        List<City> cities = store.readRecords(cursor);
        cursor.close();
        if (cities.size() <= 0) {
            // With no exact match, the last two characters of the name are replaced with a decoded
            // fragment and a second query runs with that value.
            StringBuilder likeName = new StringBuilder(cityName);
            likeName.replace(cityName.length() - 2, cityName.length(), StringDecoder.decode(new byte[]{}, 187));
            cursor = store.getDatabase().query(TextDecoder.decode(new byte[]{}, 157), likeName.toString());
            cities = store.readRecords(cursor);
            cursor.close();
        }
        // Only a single match is accepted; zero or several matches leave city null, so
        // updateLocate shows the placeholder.
        City city = null;
        if (cities.size() == 1) {
            city = cities.get(0);
        }
        updateLocate(city);
    }
}
