/*
 * Writes the chosen character back as a 1-based string, so option 0 is stored as "1" and option 2
 * as "3". It then redraws the user info screen.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class CharactersSelectListener implements SingleSelectFragment.SelectListener {

        final CharactersPickerClickListener holder;

        CharactersSelectListener(CharactersPickerClickListener charactersPickerClickListener) {
            this.holder =  charactersPickerClickListener;
        }

        @Override
        public void onSelect(int option, String which) {

            holder.activity.userData.characters = String.valueOf(option + 1);
            holder.activity.refreshView();
        }
    }
