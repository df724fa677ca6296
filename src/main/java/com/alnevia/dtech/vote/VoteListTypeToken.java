package com.alnevia.dtech.vote;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<VoteBean> as the generic superclass, which Gson reads to parse
 * a list of VoteBean.
 */
class VoteListTypeToken extends TypeToken<List<VoteBean>> {
    final VoteListFragment listFragment;

    VoteListTypeToken(VoteListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
