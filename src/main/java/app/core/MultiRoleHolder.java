/*
 * One class plays many unrelated roles, chosen by the `kind` number that each constructor sets,
 * with `target` holding that role's state. Most methods cast `target` to the one type their role
 * needs, so a caller must only use the methods that match the constructor it called; any other
 * call fails with a ClassCastException. The roles include updating a message digest through a
 * shared 8-byte buffer, swipe and window-inset handling, writing files into a cache directory,
 * handling a config response, decoding a table of 26-byte records into a LinkedHashMap, parsing a
 * token stream into dictionary, array and scalar objects, and finding font files.
 */
package app.core;

import app.stroke.RecentItemActionListener;

import app.doc.EntryData;
import app.doc.FieldIndex;
import app.doc.UriFileCoroutine;
import app.doc.LoadThumbnailJob;
import app.doc.FileViewHolder;

import app.view.ViewCompat;
import app.view.DeleteFileJob;
import app.view.ViewAction;
import app.view.InsetsCompat;
import app.view.ControllerCompat30;
import app.view.FileActionHandler;
import app.view.ControllerCompat35;

import app.accessibility.FavouriteItemActionListener;
import app.accessibility.CallbackHandler;
import app.accessibility.LegacyItemActionListener;
import app.accessibility.RecentItemClickListener;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import app.flow.SharedFlow;

import app.util.KindDispatcher;
import app.charset.PendingProbe;

import app.geometry.AffineMatrix;
import app.geometry.Geometry;
import app.geometry.PointCoordinate;
import app.geometry.Coordinate;
import app.geometry.Transformer;

import app.config.ConfigStore;
import app.config.EmptyUriCoroutine;
import app.config.PathSaveCoroutine;
import app.config.Reporter;
import app.config.UriLaunchCoroutine;
import app.config.ConfigRegistry;

import app.model.PdfPreviewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import app.state.LifecycleState;

import app.navigation.PlayerController;

import app.pdf.ArrayObject;
import app.pdf.ErrorObject;
import app.pdf.NameObject;
import app.pdf.NativeAdCoroutine;
import app.pdf.StringObject;
import app.pdf.PdfObject;
import app.pdf.DictionaryObject;
import app.pdf.NumericObject;
import app.pdf.TokenKindMap;

import app.search.SearchQuery;
import app.search.CacheKey;
import app.search.DetectRequest;
import app.search.ResultCallback;
import app.search.SearchKind;
import app.search.SearchSource;

import app.listener.RenameClickListener;

import app.paging.FlowHolder;
import app.paging.LoadType;

import app.fonts.DirectoryList;
import app.fonts.OsFontDirs;

import app.sort.Comparators;
import app.sort.Order;

import app.owner.Owner;

import app.cache.ContextHolder;

import app.os.HandlerFactory;

import app.graphics.Mode;

import app.task.PendingRunnable;

import app.text.Messages;

import app.dismiss.OnDismissListener;

import app.support.OutputTypeResolver;

import app.edit.ScanContext;

import app.records.Records;
import app.shared.SharedValue;

import app.filter.DigestSource;
import app.filter.Shape;

/**
 * Each interface method reads `target` under the type set by a constructor, so the same instance
 * is only usable for the roles its constructor prepared.
 */
public class MultiRoleHolder
        implements DigestSource,
                   RenameClickListener,
                   CallbackHandler,
                   Reporter,
                   LifecycleState,
                   ViewAction {

   // selects which role this instance plays
   public final int kind;
   // role-specific state
   public Object target;

   /**
    * Needs the int constructor's default branch, where `target` is an 8-byte ByteBuffer. It feeds
    * the given bytes to the digest, then the Long written as 8 bytes in the buffer's byte order
    * (big-endian unless changed). A null value fails on unboxing.
    */
   @Override
   public void updateDigest(byte[] bytesToDigest, Object value, MessageDigest messageDigest) {
      Long longValue = (Long)value;
      messageDigest.update(bytesToDigest);
      // The one buffer is shared by all callers of this instance, so writing it and reading its
      // array must happen under one lock or digests would mix.
      synchronized((ByteBuffer)target) {
         ((Buffer)(ByteBuffer)target).position(0);
         messageDigest.update(((ByteBuffer)target).putLong(longValue.longValue()).array());
      }
   }

   // shrinks the shape by the stroke width and moves it back to the original corner
   @Override
   public void applyBounds(Shape shape) {
      // A null shape is ignored rather than transformed.
      if(shape == null) {
         return;
      }
      Geometry bounds = shape.getBounds();
      float strokeWidth = ((RecentItemActionListener)target).strokeWidth;
      AffineMatrix scaleMatrix = new AffineMatrix();
      // Each axis is scaled only when its extent is positive, which avoids dividing by zero; a
      // zero-width or zero-height axis keeps scale 1. Example: width 100 and stroke 4 give scaleX
      // 0.96, so the width becomes 96.
      if(bounds.getWidth() > 0.0) {
         double scaleX = (bounds.getWidth() - ((double)strokeWidth)) / bounds.getWidth();
         scaleMatrix.scale(scaleX, 1.0);
      }
      if(bounds.getHeight() > 0.0) {
         double scaleY = (bounds.getHeight() - ((double)strokeWidth)) / bounds.getHeight();
         scaleMatrix.scale(1.0, scaleY);
      }
      Transformer scaled = new Transformer(shape, scaleMatrix);
      Coordinate origin = scaled.getOrigin();
      // The offset moves the scaled shape's origin to the original minimum plus half the stroke.
      // With minX 10 and stroke 4, the new left edge is at 12, leaving 2 units on each side of the
      // 96-wide shape.
      double translateX = bounds.getMinX() - ((PointCoordinate)origin).x + strokeWidth / 2.0F;
      double translateY = bounds.getMinY() - ((PointCoordinate)origin).y + strokeWidth / 2.0F;
      AffineMatrix translation = new AffineMatrix();
      translation.a = 1.0;
      translation.b = 0.0;
      translation.c = 0.0;
      translation.d = 1.0;
      translation.e = translateX;
      translation.f = translateY;
      // Both flags are 0 when no offset is needed and 1 otherwise.
      if(translateX == 0.0 && translateY == 0.0) {
         translation.translationFlag = 0;
         translation.identityFlag = 0;
      }
      else {
         translation.translationFlag = 1;
         translation.identityFlag = 1;
      }
      new Transformer(scaled, translation);
   }

   @Override
   public boolean handleSwipe(View view) {
      switch(kind) {
         // Reads the current item of the view passed in. When flag r of the model's pager in
         // `fourth` is set, it calls b with one less than that item. This case always returns
         // true.
         case 12: {
            PdfPreviewModel pdfPreviewModel = (PdfPreviewModel)target;
            int before = ((ViewPager2)view).getCurrentItem();
            ViewPager2 viewPager2 = (ViewPager2)pdfPreviewModel.fourth;
            if(viewPager2.r) {
               viewPager2.b(before - 1);
            }

            return true;
         }
         default: {
            SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior)target;
            boolean canDismiss = swipeDismissBehavior.v(view);
            boolean dismissed = false;
            // Dismissal runs only when v(view) accepts the view; otherwise the method returns
            // false and the view is left alone.
            if(canDismiss) {
               dismissed = true;
               WeakHashMap viewMap = ViewCompat.viewMap;
               // slide the view off screen, honouring the layout direction
               boolean rtl = view.getLayoutDirection() == 1;
               int dir = swipeDismissBehavior.e;
               // Direction 0 in right-to-left, or direction 1 in left-to-right, slides the view
               // left by its width; every other case slides it right. Example: width 300,
               // direction 0, left-to-right gives +300.
               int offset = dir == 0 && rtl || dir == 1 && !rtl ? -view.getWidth() : view.getWidth();
               view.offsetLeftAndRight(offset);
               view.setAlpha(0.0f);
               // The listener in field b is optional and is called only after the view has been
               // moved and hidden.
               OnDismissListener listener = swipeDismissBehavior.b;
               if(listener != null) {
                  listener.onDismiss(view);
               }
            }

            return dismissed;
         }
      }
   }

   /**
    * Returns null for every index.
    */
   public RecentItemClickListener getFallbackSlot(int index) {
      return null;
   }

   public RecentItemClickListener getSlot(int index) {
      return null;
   }

   /**
    * Reports every action as not handled.
    */
   public boolean performAction(int id, int action, Bundle args) {
      return false;
   }

   @Override
   public void onItemSelected(int position) {
   }

   @Override
   public void onStateChanged(int state) {
   }

   @Override
   public void onProgressChanged(int position, float offset) {
   }

   /**
    * The name comes from cacheFileName with temp set to true, so the file always ends in ".temp"
    * followed by the extension. getNetworkCacheDir creates the directory first if needed.
    */
   public File writeCacheFile(String cacheKey, InputStream inputStream, ToolbarHolder fileExtension) throws IOException {
      String fileName = MultiRoleHolder.cacheFileName(cacheKey, fileExtension, true);
      File file = new File(this.getNetworkCacheDir(), fileName);
      try {
         FileOutputStream fileOutputStream = new FileOutputStream(file);
         try {
            // Copies in 1 KB chunks until read returns -1. The output is flushed before it is
            // closed.
            byte[] byteBuffer = new byte[1024];
            while(true) {
               int read = inputStream.read(byteBuffer);
               if(read != -1) {
                  fileOutputStream.write(byteBuffer, 0, read);
               }
               else {
                  break;
               }
            }
            fileOutputStream.flush();
         }
         finally {
            // The nested finally blocks close both streams even if the copy throws. The input is
            // closed even when the output file cannot be opened.
            fileOutputStream.close();
         }
      }
      finally {
         inputStream.close();
      }

      return file;
   }

   @Override
   public boolean handleConfigResponse(PathSaveCoroutine source, int statusCode, String responseBody) {
      // Only a 200 status with a body that isEmpty rejects is parsed. Any other response returns
      // false without changing the stored config.
      if(statusCode == 200 && !UriLaunchCoroutine.isEmpty(responseBody)) {
         try {
            JSONObject jSONObject = new JSONObject(responseBody);
            EmptyUriCoroutine config = new EmptyUriCoroutine(jSONObject);
            ConfigRegistry registry = ConfigRegistry.getInstance();
            registry.getClass();
            try {
               // The new config is set in the registry before it is persisted. A failure while
               // saving is only logged, so markUpdated still runs.
               registry.config = config;
               try {
                  SharedPreferences prefs = source.context.getSharedPreferences("singular-pref-config-manager", 0);
                  SharedPreferences.Editor editor = prefs.edit();
                  editor.putString("config_manager_config", config.toJson().toString());
                  // commit writes the preference synchronously, so the JSON is stored before
                  // markUpdated is called.
                  editor.commit();
               }
               catch(Throwable e) {
                  UriLaunchCoroutine.logError(e);
               }
               ConfigRegistry.markUpdated(-1L);
            }
            catch(Throwable e) {
               ConfigRegistry instance = ConfigRegistry.instance;
               UriLaunchCoroutine.logError(e);
            }

            ((ConfigStore)this.target).getClass();
            // A PendingRunnable for the source is handed to a new single-thread executor after the
            // config is stored. Only this path returns true.
            Executors.newSingleThreadExecutor().execute(new PendingRunnable(source, 16));
            return true;
         }
         catch(JSONException e) {
            int state = ConfigStore.state;
            UriLaunchCoroutine.logError(e);
            ConfigRegistry registry = ConfigRegistry.getInstance();
            UriLaunchCoroutine.logError(e);
            registry.getClass();
            return false;
         }
      }

      ConfigRegistry.getInstance().getClass();
      return false;
   }

   /**
    * Needs `target` to be the LinkedHashMap built by the byte[] constructor (kind 5). An id with
    * no entry returns null.
    */
   public EntryData readEntry(int id) {
      UriFileCoroutine entry = (FileViewHolder)((LinkedHashMap)this.target).get(id);
      if(entry == null) {
         return null;
      }

      byte[] data = (byte[])entry.payload;
      EntryData result = new EntryData();
      // Fields are read from the entry's 26-byte record at offsets 0, 4, 8, 12 and 16 with p, at
      // 20 with u, and at 22 with p.
      result.shapeId = com.bumptech.glide.c_2.p(0, data);
      result.left = com.bumptech.glide.c_2.p(4, data);
      result.top = com.bumptech.glide.c_2.p(8, data);
      result.right = com.bumptech.glide.c_2.p(12, data);
      result.bottom = com.bumptech.glide.c_2.p(16, data);
      result.flags = com.bumptech.glide.c_2.u(20, data);
      result.textBoxCount = com.bumptech.glide.c_2.p(22, data);
      return result;
   }

   /**
    * Needs the model built for kind 26. Ordinal 1 picks the flow of the `first` holder and ordinal
    * 2 the flow of the `second` holder; any other ordinal, such as 0, throws.
    */
   public SharedFlow getHintsFor(LoadType loadType) {
      PdfPreviewModel pdfPreviewModel = (PdfPreviewModel)this.target;
      switch(loadType.ordinal()) {
         case 1: {
            return ((FlowHolder)pdfPreviewModel.first).flow;
         }
         case 2: {
            return ((FlowHolder)pdfPreviewModel.second).flow;
         }
         default: {
            throw new IllegalArgumentException("invalid load type for hints");
         }
      }
   }

   public void onSearchResult(SearchKind kind, SearchQuery query, ArrayList results) {
      DetectRequest fileFinder = (DetectRequest)this.target;
      // A result of the pending kind with a query replaces the pending search. A null query skips
      // this branch and can still match the active kind below.
      if(kind == fileFinder.pendingKind && query != null) {
         SearchSource source = fileFinder.pendingKey.source;
         String id = query.getId();
         String generatedId = fileFinder.buildId(source, id);
         CacheKey responseWrapper = new CacheKey(source, id, generatedId, false);
         responseWrapper.setQuery(query);
         // A key equal to the current one is a repeat and is dropped. The pending key and kind
         // stay set, so a later result can still complete them.
         if(responseWrapper.equals(fileFinder.currentKey)) {
            return;
         }

         // The pending kind and key are captured here because the pending fields are cleared after
         // the new probe is built.
         SearchKind kind1 = fileFinder.pendingKind;
         CacheKey searchKey = fileFinder.pendingKey;
         PendingProbe pendingProbe = fileFinder.pendingProbe;
         if(pendingProbe != null) {
            // A previous probe that has neither finished nor detected is marked detected, and its
            // callback is reset to state 0 and ended, before it is discarded.
            if(!pendingProbe.finished && !pendingProbe.detected) {
               pendingProbe.detected = true;
               ResultCallback childEntry = (ResultCallback)pendingProbe.probers;
               if(childEntry != null) {
                  childEntry.setState(0);
                  childEntry.end();
               }
            }

            fileFinder.pendingProbe = null;
         }

         // The new probe carries the new key, the old pending kind and key, and the results. It is
         // finished at once.
         fileFinder.pendingProbe = new PendingProbe(fileFinder, responseWrapper, kind1, 3, searchKey, results);
         fileFinder.pendingProbe.finish();
         // Clearing the pending key and kind means a later result of that kind falls through to
         // the active-kind branch.
         fileFinder.pendingKey = null;
         fileFinder.pendingKind = null;
         return;
      }

      // For the active kind, the query updates the current key when it is present, and the results
      // are stored either way. Results of any other kind are dropped.
      if(kind == fileFinder.activeKind) {
         if(query != null) {
            fileFinder.applyQuery(fileFinder.currentKey, query);
         }

         fileFinder.currentKey.setResults(results);
      }
   }

   /**
    * Recursive descent over the tokenizer in `target`. It returns null only when the input ends
    * before a value starts, and nested calls use that null to report an unexpected end.
    */
   public PdfObject parseValue() throws IOException {
      boolean moreTokens = true;
      // skip tokens of type 4
      do {
         NativeAdCoroutine tokenizer = (NativeAdCoroutine)this.target;
         if(!tokenizer.nextToken()) {
            moreTokens = false;
            break;
         }
      }
      while(((NativeAdCoroutine)this.target).tokenType == 4);
      if(!moreTokens) {
         return null;
      }

      NativeAdCoroutine current = (NativeAdCoroutine)this.target;
      int tokenType = current.tokenType;
      // The token type is mapped through its ordinal and TokenKindMap to one of cases 1 to 6. Any
      // unmapped token becomes an ErrorObject built from the negated ordinal.
      switch(TokenKindMap.kinds[OutputTypeResolver.ordinal(tokenType)]) {
         case 1: {
            DictionaryObject dictionary = new DictionaryObject();
            while(true) {
               NativeAdCoroutine reader = (NativeAdCoroutine)this.target;
               if(!reader.nextToken()) {
                  throw new IOException(Messages.get("unexpected.end.of.file"));
               }

               if(reader.tokenType == 4) {
                  continue;
               }

               // `current` and `reader` are the same tokenizer, so this reads the token just
               // fetched. Type 8 closes the dictionary.
               int keyType = current.tokenType;
               if(keyType == 8) {
                  return dictionary;
               }

               // A type 10 token with the value "def" is skipped, so it is never taken as a key.
               if(keyType == 10 && "def".equals(current.value)) {
                  continue;
               }

               if(current.tokenType != 3) {
                  throw new IOException(Messages.get("dictionary.key.1.is.not.a.name", current.value));
               }

               NameObject name = new NameObject(current.value, false);
               // Each key's value is parsed recursively, which lets dictionaries and arrays nest.
               PdfObject item = this.parseValue();
               if(item == null) {
                  throw new IOException(Messages.get("unexpected.end.of.file"));
               }
               // A value whose negated type is 7 is rejected as a stray '>>'. One whose negated
               // type is 5 leaves the loop and fails as an unexpected close bracket inside a
               // dictionary.
               int negatedType = -item.type;
               if(negatedType == 7) {
                  throw new IOException(Messages.get("unexpected.gt.gt"));
               }

               if(negatedType == 5) {
                  break;
               }

               dictionary.put(name, item);
            }

            throw new IOException(Messages.get("unexpected.close.bracket"));
         }
         case 2: {
            ArrayObject array = new ArrayObject();
            while(true) {
               PdfObject item = this.parseValue();
               if(item == null) {
                  throw new IOException(Messages.get("unexpected.end.of.file"));
               }
               // A negated type of 5 closes the array, and the closing item is not added. A
               // negated type of 7 is rejected.
               int negatedType = -item.type;
               if(negatedType == 5) {
                  break;
               }

               if(negatedType == 7) {
                  throw new IOException(Messages.get("unexpected.gt.gt"));
               }

               array.add(item);
            }

            return array;
         }
         case 3: {
            // The numeric object keeps the raw token text along with the tokenizer's hex flag.
            NumericObject string = new NumericObject(current.value, null);
            string.hex = current.hex;
            return string;
         }
         case 4: {
            return new NameObject(current.value, false);
         }
         case 5: {
            return new StringObject(current.value);
         }
         case 6: {
            // Type 6 tokens become an ErrorObject with the fixed type 200 rather than a negated
            // ordinal.
            return new ErrorObject(200, current.value);
         }
         default: {
            return new ErrorObject(-OutputTypeResolver.ordinal(tokenType), current.value);
         }
      }
   }

   /**
    * Needs `target` to be a ContextHolder. The directory is rebuilt on every call, so a cache that
    * was cleared is recreated before the next write.
    */
   public File getNetworkCacheDir() {
      ContextHolder networkCacheResolver = (ContextHolder)this.target;
      networkCacheResolver.getClass();
      File file1 = new File(networkCacheResolver.context.getCacheDir(), "lottie_network_cache");
      // A plain file with the directory's name is deleted first, because it would block mkdirs.
      if(file1.isFile()) {
         file1.delete();
      }

      if(!file1.exists()) {
         file1.mkdirs();
      }

      return file1;
   }

   @Override
   public InsetsCompat applyWindowInsets(View view, InsetsCompat windowInsetsCompat) {
      NavigationView navigationView = (NavigationView)this.target;
      // The Rect in field b is created on first use and then refilled with the four insets on each
      // call.
      if(navigationView.b == null) {
         navigationView.b = new Rect();
      }

      navigationView.b.set(windowInsetsCompat.left(), windowInsetsCompat.top(), windowInsetsCompat.right(), windowInsetsCompat.bottom());
      PlayerController navigationPresenter = navigationView.i;
      navigationPresenter.getClass();
      int topInset = windowInsetsCompat.top();
      // Top padding changes only when the top inset changes. It equals the inset only while the
      // header view has no children and applyTopPadding is set, and is 0 otherwise. Example: inset
      // 24 with an empty header gives padding 24; with one header child it gives 0.
      if(navigationPresenter.topInset != topInset) {
         navigationPresenter.topInset = topInset;
         int topPadding = navigationPresenter.headerView.getChildCount() <= 0 && navigationPresenter.applyTopPadding ? navigationPresenter.topInset : 0;
         View contentView = navigationPresenter.contentView;
         contentView.setPadding(0, topPadding, 0, contentView.getPaddingBottom());
      }

      View content = navigationPresenter.contentView;
      // The bottom padding always follows the bottom inset, whether or not the top inset changed.
      content.setPadding(0, content.getPaddingTop(), 0, windowInsetsCompat.bottom());
      ViewCompat.dispatchInsets(navigationPresenter.headerView, windowInsetsCompat);
      DeleteFileJob impl = windowInsetsCompat.impl;
      // Drawing is skipped when the insets equal Mode.EMPTY or a_4 is null.
      navigationView.setWillNotDraw(impl.getInsets().equals(Mode.EMPTY) || navigationView.a_4 == null);
      navigationView.postInvalidateOnAnimation();
      // Returns the consumed insets, so views further down the hierarchy do not receive them.
      return impl.consume();
   }

   /**
    * Generic role constructor; the caller must pass a handler whose type matches what the methods
    * for kind `k` cast `target` to.
    */
   public MultiRoleHolder(Object handler, int k) {
      this.kind = k;
      this.target = handler;
   }

   /**
    * Kind 17 keeps only the delegate; the owner is not stored.
    */
   public MultiRoleHolder(Owner owner, Delegate delegate) {
      this.kind = 17;
      this.target = delegate;
   }

   /**
    * Each bucket's entries are inverted to (value, key) pairs keyed by value. Two keys with the
    * same value in one bucket collapse to whichever is visited last.
    */
   public MultiRoleHolder(Map dictionary) {
      this.kind = 1;
      this.target = dictionary;
      Map hashMap = new HashMap();
      ArrayList arrayList = new ArrayList();
      for(Object bucketKey : ((Map)this.target).keySet()) {
         Map byValue = new HashMap();
         for(Object entry : ((Map)((Map)this.target).get(bucketKey)).entrySet()) {
            Object value = ((Map.Entry)entry).getValue();
            Object entryValue = ((Map.Entry)entry).getValue();
            Object key = ((Map.Entry)entry).getKey();
            Order comparator = Comparators.DEFAULT;
            byValue.put(value, new AbstractMap.SimpleImmutableEntry(entryValue, key));
         }

         ArrayList list = new ArrayList(byValue.values());
         Collections.sort(list, Comparators.DEFAULT);
         hashMap.put(bucketKey, list);
         arrayList.addAll(list);
         hashMap.put(null, arrayList);
      }

      Collections.sort(arrayList, Comparators.DEFAULT);
   }

   public MultiRoleHolder(byte[] data, LoadThumbnailJob document, int type) {
      this.kind = 5;
      int index = 0;
      this.target = new LinkedHashMap();
      // The table's offset and size for the field index of `type` locate the block inside `data`.
      int offset = document.table.offsetOf(FieldIndex.of(type));
      int size = document.table.sizeOf(FieldIndex.of(type));
      SharedValue defaults = Records.shared;
      // (count + 1) positions are followed by count records of 26 bytes
      int count = (size - 4) / 30;
      ArrayList entries = new ArrayList(count);
      int next;
      // Entry i takes position i as its start and position i+1 as its end, so count records need
      // count+1 positions.
      for(int i = 0; i < count; i = next) {
         int start = com.bumptech.glide.c_2.p(i * 4 + offset, data);
         next = i + 1;
         int end = com.bumptech.glide.c_2.p(next * 4 + offset, data);
         byte[] record = new byte[26];
         System.arraycopy(data, i * 26 + (count + 1) * 4 + offset, record, 0, 26);
         entries.add(new FileViewHolder(start, end, record));
      }

      // Entries are indexed by their key in table order. A repeated key replaces the earlier
      // entry's value but keeps that entry's place in the iteration order.
      for(; index < count; index++) {
         UriFileCoroutine entry = (FileViewHolder)entries.get(index);
         ((LinkedHashMap)this.target).put(entry.key, entry);
      }
   }

   /**
    * Sets only the kind; `target` stays null and the flag is not used.
    */
   public MultiRoleHolder(int k, boolean flag) {
      this.kind = k;
   }

   public MultiRoleHolder(int v) {
      this.kind = v;
      switch(v) {
         case 10: {
            // Kind 10 picks the listener class by API level: 26 and above get
            // FavouriteItemActionListener, older levels LegacyItemActionListener.
            if(Build.VERSION.SDK_INT >= 26) {
               this.target = new FavouriteItemActionListener(this);
            }
            else {
               this.target = new LegacyItemActionListener(this);
            }
            return;
         }
         case 15: {
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            // Kind 15 builds a main-looper Handler with the constructor's boolean flag set to
            // true, through HandlerFactory on API 28+ and by reflection below that.
            if(Build.VERSION.SDK_INT >= 28) {
               handler = HandlerFactory.create(mainLooper);
            }
            else {
               try {
                  Class[] types = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
                  Constructor constructor = Handler.class.getDeclaredConstructor(types);
                  Object[] args = new Object[]{mainLooper, null, Boolean.TRUE};
                  handler = (Handler)constructor.newInstance(args);
               }
               catch(IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                  Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                  handler = new Handler(mainLooper);
               }
               catch(InvocationTargetException e) {
                  Throwable cause = e.getCause();
                  if(cause instanceof RuntimeException) {
                     throw (RuntimeException)cause;
                  }

                  if(cause instanceof Error) {
                     throw (Error)cause;
                  }

                  throw new RuntimeException(cause);
               }
            }

            this.target = handler;
            return;
         }
         case 26: {
            // Kind 26 prepares the two flow holders that getHintsFor reads and a lock in `fourth`.
            PdfPreviewModel holder = new PdfPreviewModel();
            holder.first = new FlowHolder();
            holder.second = new FlowHolder();
            holder.fourth = new ReentrantLock();
            this.target = holder;
            return;
         }
         case 27: {
            this.target = new HashMap();
            new HashMap();
            return;
         }
      }

      // Kinds without a case, including 0, get the 8-byte buffer that updateDigest uses.
      this.target = ByteBuffer.allocate(8);
   }

   public MultiRoleHolder(EditText s) {
      this.kind = 19;
      this.target = new ScanContext(s);
   }

   public static String cacheFileName(String base, ToolbarHolder type, boolean temp) {
      StringBuilder builder = new StringBuilder("lottie_cache_");
      builder.append(base.replaceAll("\\W+", ""));
      String extension = type.extension;
      builder.append(temp ? ".temp".concat(extension) : extension);
      return builder.toString();
   }

   public MultiRoleHolder(Window window, View view) {
      this.kind = 9;
      KindDispatcher dispatcher = new KindDispatcher(view);
      int sdk = Build.VERSION.SDK_INT;
      // Picks the controller by API level: 35 and above, 30 to 34, 26 to 29, and below 26
      // (ControllerCompat30 with flag 0).
      if(sdk >= 35) {
         this.target = new ControllerCompat35(window, dispatcher, 1);
      }
      else if(sdk >= 30) {
         this.target = new ControllerCompat30(window, dispatcher, 1);
      }
      else if(sdk >= 26) {
         this.target = new FileActionHandler(window, dispatcher, 0);
      }
      else {
         this.target = new ControllerCompat30(window, dispatcher, 0);
      }
   }

   public static void collectFontFiles(File dir, ArrayList result) {
      // A path that is not a directory, or whose listing returns null, adds nothing.
      if(!dir.isDirectory()) {
         return;
      }

      File[] files = dir.listFiles();
      if(files == null) {
         return;
      }

      for(File file : files) {
         if(file.isDirectory()) {
            // Subdirectories whose names start with "." are skipped; all others are searched
            // recursively.
            if(!file.getName().startsWith(".")) {
               MultiRoleHolder.collectFontFiles(file, result);
            }
         }
         else {
            // Lowercasing with Locale.US keeps the extension match independent of the device
            // locale, so "Arial.TTF" matches. Names starting with "fonts." are excluded even with
            // a font extension.
            String name = file.getName().toLowerCase(Locale.US);
            if((name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".pfb")) || name.endsWith(".ttc")) {
               if(!name.startsWith("fonts.")) {
                  result.add(file.toURI());
               }
            }
         }
      }
   }

   public ArrayList listFontFiles() {
      // The directory list is chosen once and cached in `target`. The Android vendor check comes
      // before the os.name checks for Windows, Mac and OS/400, and any other name falls back to
      // OsFontDirs(3).
      if(((DirectoryList)this.target) == null) {
         DirectoryList fontDirListFactory;
         if(System.getProperty("java.vendor").equals("The Android Project")) {
            fontDirListFactory = new OsFontDirs(0);
         }
         else {
            String osName = System.getProperty("os.name");
            if(osName.startsWith("Windows")) {
               fontDirListFactory = new androidx.lifecycle.q0_2();
            }
            else if(osName.startsWith("Mac")) {
               fontDirListFactory = new OsFontDirs(1);
            }
            else if(osName.startsWith("OS/400")) {
               fontDirListFactory = new OsFontDirs(2);
            }
            else {
               fontDirListFactory = new OsFontDirs(3);
            }
         }

         this.target = fontDirListFactory;
      }

      // Every directory in the list is searched on each call, so the result reflects the files
      // present now and is a new list each time.
      ArrayList result = ((DirectoryList)this.target).getDirectories();
      ArrayList localFileList = new ArrayList();
      for(Object dir : result) {
         MultiRoleHolder.collectFontFiles(((File)dir), localFileList);
      }

      return localFileList;
   }

   @Override
   public String toString() {
      switch(kind) {
         // Kind 5 prints the entry count, then one line per key with its decoded record. A decode
         // failure prints the exception message in place of that record.
         case 5: {
            StringBuffer buffer = new StringBuffer("[FPSA PLC size=");
            LinkedHashMap entries = (LinkedHashMap)target;
            buffer.append(entries.size());
            buffer.append("]\n");
            for(Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
               Integer key = (Integer)entry.getKey();
               buffer.append("  ");
               buffer.append(key.toString());
               buffer.append(" => \t");
               try {
                  buffer.append(readEntry(key.intValue()).toString());
               }
               catch(Exception e) {
                  buffer.append(e.getMessage());
               }
               buffer.append("\n");
            }
            return buffer.append("[/FSPA PLC]").toString();
         }
         default:
            return super.toString();
      }
   }
}
