// Stand-in for android.databinding.DataBinderMapperImpl, which the data binding compiler generates in
// the application: the merged mapper of the app module (and, through it, its dependencies).
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lannofen.wann.xumutangservices.DataBinderMapperImpl());
    }
}
