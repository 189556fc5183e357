// Stand-in for the data binding mapper generated for ViewBindingKTX (com.dylanc.viewbinding) (not served): no binding layouts.
package com.dylanc.viewbinding;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
