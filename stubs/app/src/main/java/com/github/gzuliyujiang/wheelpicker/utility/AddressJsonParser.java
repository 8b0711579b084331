// Stands in for AndroidPicker's AddressJsonParser (com.github.gzuliyujiang:wheelpicker, not served here):
// reads a JSON array of provinces, each with its cities and their counties, under the field names set in the Builder.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser implements AddressParser {
    private final Builder builder;

    private AddressJsonParser(Builder builder) {
        this.builder = builder;
    }

    @Override
    public List<ProvinceEntity> parseData(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.optJSONObject(i);
                if (p == null) continue;
                ProvinceEntity province = fill(new ProvinceEntity(), p, builder.provinceCodeField, builder.provinceNameField);
                JSONArray cities = p.optJSONArray(builder.provinceChildField);
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.optJSONObject(j);
                    if (c == null) continue;
                    CityEntity city = fill(new CityEntity(), c, builder.cityCodeField, builder.cityNameField);
                    JSONArray counties = c.optJSONArray(builder.cityChildField);
                    for (int k = 0; counties != null && k < counties.length(); k++) {
                        JSONObject a = counties.optJSONObject(k);
                        if (a == null) continue;
                        city.getCountyList().add(fill(new CountyEntity(), a, builder.countyCodeField, builder.countyNameField));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            // text that is no JSON array gives what was read so far
        }
        return provinces;
    }

    private static <T extends AddressEntity> T fill(T entity, JSONObject json, String codeField, String nameField) {
        entity.setCode(json.optString(codeField));
        entity.setName(json.optString(nameField));
        return entity;
    }

    public static class Builder {
        private String provinceCodeField = "code";
        private String provinceNameField = "name";
        private String provinceChildField = "cityList";
        private String cityCodeField = "code";
        private String cityNameField = "name";
        private String cityChildField = "areaList";
        private String countyCodeField = "code";
        private String countyNameField = "name";

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            countyCodeField = field;
            return this;
        }

        public Builder countyNameField(String field) {
            countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
