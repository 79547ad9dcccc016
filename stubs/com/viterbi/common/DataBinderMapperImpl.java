/*
 * Stand-in for the viterbi common library's generated data-binding mapper (not served by any
 * registry): the stand-in library builds its views in code, so it maps no layouts. A merged
 * mapper with no mappers added answers null/0 for every layout, view and BR id; it is used so
 * this class needs no app-generated DataBindingComponent.
 */
package com.viterbi.common;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
