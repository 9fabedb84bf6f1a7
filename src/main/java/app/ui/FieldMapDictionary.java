package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The field mappings of model classes by class name, with the name of the root class. Each field
 * it holds gets this dictionary as its fieldMap, so nested model fields can be built.
 */
public final class FieldMapDictionary implements Parcelable {
    public final int version;
    public final HashMap<String, Map<String, ResponseField<?, ?>>> mappings = new HashMap<>();
    public final String rootClassName;

    public FieldMapDictionary(int version, ArrayList<ResultItem> items, String rootClassName) {
        this.version = version;
        this.rootClassName = rootClassName;
        if (items != null) {
            for (ResultItem item : items) {
                Map<String, ResponseField<?, ?>> fields = new HashMap<>();
                if (item.entries != null) {
                    for (ResultItemEntry entry : item.entries) {
                        fields.put(entry.key, entry.field);
                    }
                }
                mappings.put(item.text, fields);
            }
        }
        for (Map<String, ResponseField<?, ?>> fields : mappings.values()) {
            for (ResponseField<?, ?> field : fields.values()) {
                if (field != null) {
                    field.fieldMap = this;
                }
            }
        }
    }

    public Map<String, ResponseField<?, ?>> getFieldMapping(String className) {
        return mappings.get(className);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ArrayList<ResultItem> items = new ArrayList<>();
        for (Map.Entry<String, Map<String, ResponseField<?, ?>>> mapping : mappings.entrySet()) {
            ArrayList<ResultItemEntry> entries = new ArrayList<>();
            for (Map.Entry<String, ResponseField<?, ?>> field : mapping.getValue().entrySet()) {
                entries.add(new ResultItemEntry(1, field.getKey(), field.getValue()));
            }
            items.add(new ResultItem(1, mapping.getKey(), entries));
        }
        // ParcelWriter cases: 2 opens the header, 33 an int, 51 a string, 3 closes the header.
        int start = (Integer) ParcelWriter.dispatch(2, dest);
        ParcelWriter.dispatch(33, dest, 1, version);
        ParcelWriter.writeParcelableList(dest, 2, items, false);
        ParcelWriter.dispatch(51, dest, 3, rootClassName, false);
        ParcelWriter.dispatch(3, dest, start);
    }

    public static final Parcelable.Creator<FieldMapDictionary> CREATOR = new Parcelable.Creator<FieldMapDictionary>() {
        @Override
        public FieldMapDictionary createFromParcel(Parcel parcel) {
            // ParcelReader cases: 61 reads the header, 51 a field header, 42 its id, 53 an int, 34
            // a string, 60 skips a field, 41 checks the end.
            int end = (Integer) ParcelReader.dispatch(61, parcel);
            int version = 0;
            ArrayList<ResultItem> items = null;
            String rootClassName = null;
            while (parcel.dataPosition() < end) {
                int header = (Integer) ParcelReader.dispatch(51, parcel);
                switch ((Integer) ParcelReader.dispatch(42, header)) {
                    case 1:
                        version = (Integer) ParcelReader.dispatch(53, parcel, header);
                        break;
                    case 2:
                        items = ParcelReader.readList(parcel, header, (Parcelable.Creator<ResultItem>) ResultItem.CREATOR);
                        break;
                    case 3:
                        rootClassName = (String) ParcelReader.dispatch(34, parcel, header);
                        break;
                    default:
                        ParcelReader.dispatch(60, parcel, header);
                }
            }
            ParcelReader.dispatch(41, parcel, end);
            return new FieldMapDictionary(version, items, rootClassName);
        }

        @Override
        public FieldMapDictionary[] newArray(int size) {
            return new FieldMapDictionary[size];
        }
    };
}
