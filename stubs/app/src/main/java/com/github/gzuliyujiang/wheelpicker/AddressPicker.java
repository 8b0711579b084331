// Stands in for AndroidPicker's AddressPicker (com.github.gzuliyujiang:wheelpicker, not served here):
// a bottom dialog with province, city and county wheels filled by the loader and parser when shown.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends ModalDialog {
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private AddressLoader addressLoader;
    private AddressParser addressParser;
    private OnAddressPickedListener onAddressPickedListener;
    private List<ProvinceEntity> provinces = new ArrayList<>();
    private boolean loaded;
    private String defaultProvince;
    private String defaultCity;
    private String defaultCounty;

    public AddressPicker(Activity activity) {
        this(activity, new LinearLayout(activity));
    }

    private AddressPicker(Activity activity, LinearLayout wheels) {
        super(activity, wheels);
        wheels.setGravity(Gravity.CENTER);
        provinceWheel = wheel(wheels);
        cityWheel = wheel(wheels);
        countyWheel = wheel(wheels);
        provinceWheel.setOnValueChangedListener((p, o, n) -> onProvince(null, null));
        cityWheel.setOnValueChangedListener((p, o, n) -> onCity(null));
    }

    private static NumberPicker wheel(LinearLayout wheels) {
        Context context = wheels.getContext();
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** 0: province, city and county; 1: province and city. */
    public void setAddressMode(int mode) {
        countyWheel.setVisibility(mode == 1 ? NumberPicker.GONE : NumberPicker.VISIBLE);
    }

    public void setAddressLoader(AddressLoader loader, AddressParser parser) {
        addressLoader = loader;
        addressParser = parser;
    }

    public void setDefaultValue(String province, String city, String county) {
        defaultProvince = province;
        defaultCity = city;
        defaultCounty = county;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    @Override
    public void show() {
        super.show();
        if (!loaded && addressLoader != null) {
            loaded = true;
            addressLoader.loadJson(data -> {
                provinces = data != null ? data : new ArrayList<>();
                fill(provinceWheel, provinces, defaultProvince);
                onProvince(defaultCity, defaultCounty);
            }, addressParser);
        }
    }

    private void onProvince(String city, String county) {
        ProvinceEntity province = pick(provinceWheel, provinces);
        fill(cityWheel, province != null ? province.getCityList() : null, city);
        onCity(county);
    }

    private void onCity(String county) {
        CityEntity city = pick(cityWheel, pickProvinceCities());
        fill(countyWheel, city != null ? city.getCountyList() : null, county);
    }

    private List<CityEntity> pickProvinceCities() {
        ProvinceEntity province = pick(provinceWheel, provinces);
        return province != null ? province.getCityList() : null;
    }

    /** Shows the names of items on the wheel and selects the one called selected (else the first). */
    private static void fill(NumberPicker wheel, List<? extends AddressEntity> items, String selected) {
        int count = items != null ? items.size() : 0;
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        int value = 0;
        for (int i = 0; i < count; i++) {
            names[i] = items.get(i).getName();
            if (names[i] != null && names[i].equals(selected)) {
                value = i;
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
    }

    private static <T> T pick(NumberPicker wheel, List<T> items) {
        return items != null && wheel.getValue() < items.size() ? items.get(wheel.getValue()) : null;
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener == null) {
            return;
        }
        ProvinceEntity province = pick(provinceWheel, provinces);
        CityEntity city = pick(cityWheel, pickProvinceCities());
        CountyEntity county = countyWheel.getVisibility() == NumberPicker.VISIBLE && city != null ? pick(countyWheel, city.getCountyList()) : null;
        onAddressPickedListener.onAddressPicked(province, city, county);
    }
}
