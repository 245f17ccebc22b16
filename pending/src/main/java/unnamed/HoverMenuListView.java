/*
 * A popup menu list that reports which menu entry the pointer is over, and lets arrow keys open a
 * submenu or close the menu. onHoverEvent maps the pointer position to an adapter item, allowing
 * for header rows, then tells the hover listener about an exit from the old item before an enter
 * on the new one. hoveredItem holds the last reported item between events. onKeyDown uses the
 * expand and collapse key codes chosen in the constructor from the layout direction.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverMenuListView extends PopupListView {
   public final int collapseKeyCode;
   public ItemHoverListener hoverListener;
   public final int expandKeyCode;
   public MenuEntry hoveredItem;
   public HoverMenuListView(Context context, boolean hijackFocus) {
      super(context, hijackFocus);
      // In right-to-left layouts the left and right arrow keys swap roles
      if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
         this.expandKeyCode = 21;
         this.collapseKeyCode = 22;
      } else {
         this.expandKeyCode = 22;
         this.collapseKeyCode = 21;
      }

   }

 
   public boolean onHoverEvent(MotionEvent event) {
      if (this.hoverListener != null) {
         ListAdapter adapter = this.getAdapter();
         int headersCount;
         MenuListAdapter menuAdapter;
         if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter)adapter;
            headersCount = headerAdapter.getHeadersCount();
            adapter = headerAdapter.getWrappedAdapter();
            menuAdapter = (MenuListAdapter)adapter;
         } else {
            menuAdapter = (MenuListAdapter)adapter;
            headersCount = 0;
         }

         MenuEntry item;
         // Action 10 is MotionEvent.ACTION_HOVER_EXIT, so leaving the view clears the hovered item
         // and the listener gets a final exit.
         if (event.getAction() != 10) {
            int position = this.pointToPosition((int)event.getX(), (int)event.getY());
            if (position != -1) {
               // pointToPosition counts header rows but the adapter does not: with 2 headers, list
               // position 5 is adapter item 3. Positions on headers or footers end up negative or
               // at least getCount, and become null.
               position -= headersCount;
               if (position >= 0 && position < menuAdapter.getCount()) {
                  item = menuAdapter.getItem(position);
               } else {
                  item = null;
               }
            } else {
               item = null;
            }
         } else {
            item = null;
         }

         MenuEntry previous = this.hoveredItem;
         // The comparison is by identity, so moving within the same row fires nothing.
         if (previous != item) {
            MenuModel menu = menuAdapter.menu;
            if (previous != null) {
               this.hoverListener.onItemHoverExit(menu, previous);
            }

            this.hoveredItem = item;
            if (item != null) {
               this.hoverListener.onItemHoverEnter(menu, item);
            }
         }
      }

      return super.onHoverEvent(event);
   }

  
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      ListMenuItemView selectedView = (ListMenuItemView)this.getSelectedView();
      // The expand key is consumed even when the row is disabled or has no submenu, so default
      // list handling never sees it.
      if (selectedView != null && keyCode == this.expandKeyCode) {
         if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
            this.performItemClick(selectedView, this.getSelectedItemPosition(), this.getSelectedItemId());
         }

         return true;
      }

      // The header adapter is unwrapped here the same way as in onHoverEvent, to reach the menu
      // behind it.
      if (selectedView != null && keyCode == this.collapseKeyCode) {
         this.setSelection(-1);
         ListAdapter adapter = this.getAdapter();
         MenuListAdapter menuAdapter;
         if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuListAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter();
         } else {
            menuAdapter = (MenuListAdapter)adapter;
         }

         menuAdapter.menu.close(false);
         return true;
      }

      // Other keys, and any key when no row is selected, get the default list handling.
      return super.onKeyDown(keyCode, event);
   }

   public void setHoverListener(ItemHoverListener hoverListener) {
      this.hoverListener = hoverListener;
   }
}
