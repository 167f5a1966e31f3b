/*
 * Callback through which a list adapter reports the tapped item's position.
 */
package com.gartelor.eyemakeup;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view,int position);

}
