package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it hands every layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new fenvinix.birthday.com.igreetings.DataBinderMapperImpl());
    }
}
