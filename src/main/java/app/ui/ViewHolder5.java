/*
 * Holds the title, subtitle and three icon views of one row, each looked up once by id from the
 * root view so binding code avoids repeated findViewById calls.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

 public final class ViewHolder5 {

  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final ImageView secondIconView;
  public final ImageView thirdIconView;

  public ViewHolder5(View root) {
   titleView = (TextView) root.findViewById(android.R.id.text1);
   subtitleView = (TextView) root.findViewById(android.R.id.text2);
   iconView = (ImageView) root.findViewById(android.R.id.icon1);
   secondIconView = (ImageView) root.findViewById(android.R.id.icon2);
   // Unlike the other four views, the third icon is found by an app layout id rather than a
   // platform id.
   thirdIconView = (ImageView) root.findViewById(LayoutIds9.thirdIcon);
  }
 }
