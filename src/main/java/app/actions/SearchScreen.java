/*
 * Draws the search screen: a title, a hint, a query field, a row of chips for the terms the parsed
 * query produced, and then one of three bodies depending on the query and the latest result. The
 * query text, the latest result and a loading flag live in three state holders created once per
 * composition. They are handed together to a SearchDebounceAction, which is rebuilt whenever the
 * query holder changes. The body shows example queries when the query passes F4.r_2.h. Otherwise
 * it shows a "nothing found" row when the result list is empty and loading is false, or a grid
 * that splits image and video hits from all other hits.
 */
package app.actions;

import C3.R5;

import M.B1_2;
import M.b2_2;
import M.c2_2;
import M.c3_2;
import M.e3;
import M.f3_2;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import app.trash.Query;
import app.trash.SearchHit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds only static members: the example list and the SearchContent composable.
 */
public abstract class SearchScreen {

  // Example queries offered while the search field is blank.
  public static final List examples =
      k4.n_2.e(
          new String[] {
            "cachorro na praia ano passado", "print do pix", "comprovante de junho",
            "pdf grande que baixei", "bolo de aniversário", "vídeo de natal",
            "foto à noite fim de semana", "boleto"
          });

  /**
   * Reads the three states on every pass and chooses the body from them, so any change to the
   * query or result state leads to a new pass. Every W or group-opening call is matched later by t
   * or V0.f_2.u, and the opens and closes must stay paired in the same order on every branch.
   */
  public static final void SearchContent(O.n_2 $composer, int $changed) {
    O.r_2 composer = (O.r_2) $composer;
    composer.X(-324481314);
    // The body runs when $changed is nonzero or C() returns false; otherwise Q() is called and
    // nothing is emitted.
    if ($changed != 0 || !composer.C()) {
      S1.A_2 navController = (S1.A_2) composer.m(FileItemKt.LocalNavController);
      v0.u0_2 keyboardController = (v0.u0_2) composer.m(v0.Z_2.m);
      // Holds the query text, read back as a String in several places below, and is the key for
      // every cached lambda that writes to it.
      final O.b0_2 queryState =
          (O.b0_2) R5.a(new Object[0], null, DefaultValueFactory.emptyText, composer, 6);
      composer.W(897712496);
      Object remembered = composer.L();
      O.W_2 empty = O.m_2.a;
      O.W_2 policy = O.W_2.n;
      // The cached slot holds the empty marker only on the first pass, so the result state starts
      // as null just once and then survives later passes.
      if (remembered == empty) {
        remembered = O.s_2.K(null, policy);
        composer.i0(remembered);
      }
      // Holds a j4.g_2 whose j is a ParsedQuery and whose k is the list of SearchHit; null means
      // no search result exists yet.
      final O.b0_2 resultsState = (O.b0_2) remembered;
      remembered = V0.f_2.e(composer, false, 897715032);
      if (remembered == empty) {
        remembered = O.s_2.K(Boolean.FALSE, policy);
        composer.i0(remembered);
      }
      // Loading flag, false at start; the empty-result branch below uses it to hide the "nothing
      // found" row while it is true.
      final O.b0_2 loadingState = (O.b0_2) remembered;
      composer.t(false);
      String query = (String) queryState.getValue();
      composer.W(897717139);
      // When g reports that queryState changed, or the slot is still empty, a new
      // SearchDebounceAction is built with all three holders and stored, so it always writes to
      // the current state objects.
      boolean changed = composer.g(queryState);
      Object searchEffect = composer.L();
      if (changed || searchEffect == empty) {
        searchEffect = new SearchDebounceAction(queryState, resultsState, loadingState, null);
        composer.i0(searchEffect);
      }
      w4.e_2 effect = (w4.e_2) searchEffect;
      composer.t(false);
      // Called on every pass with the current query string and the cached action.
      O.s_2.d(composer, query, effect);
      a0.l_2 companion = a0.l_2.b;
      androidx.compose.ui.Modifier fillMaxWidth = r8.SizeKt.c;
      composer.W(-483455358);
      // Opens the outer full-width column; the same open sequence, from W through V0.f_2.s,
      // repeats for every column and row below.
      s0.H_2 columnPolicy =
          y.r_2.a(
              y.j.c,
              a0.b_2.t,
              composer);
      composer.W(-1323940314);
      int compositeKeyHash = composer.P_3;
      O.n0_2 localMap = composer.p();
      u0.n_2 nodeFactory = u0.i_2.b;
      W.a_2 materializer =
          s0.V_2.i(fillMaxWidth);
      // Emitting a layout node requires the composer's a field to be an O.e_2; otherwise O.s_2.F()
      // is called, and if it returns, throw null raises a NullPointerException.
      if (!(composer.a instanceof O.e_2)) {
        O.s_2.F();
        throw null;
      }
      composer.Z();
      // When O_3 is set the node is created through o with the u0.i_2.b factory; otherwise l0 is
      // called.
      if (composer.O_3) {
        composer.o(nodeFactory);
      } else {
        composer.l0();
      }
      // Writes the measure policy and the current local map into the node through the u0.i_2
      // setters.
      O.s_2.T(composer, columnPolicy, u0.i_2.e);
      O.s_2.T(composer, localMap, u0.i_2.d);
      u0.h_2 setCompositeKeyHash = u0.i_2.f;
      // The key hash is written only when O_3 is set or the value stored in the slot differs from
      // compositeKeyHash.
      if (composer.O_3 || !x4.k_2.a(composer.L(), compositeKeyHash)) {
        V0.f_2.r(
            compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }
      V0.f_2.s(0, materializer, new O.E0_2(composer), composer, 2058660585);
      // The inner column pads by 16 on every side and holds the header, the field and the term
      // chips.
      a0.o_2 paddedModifier =
          a_2.h(companion, 16);
      composer.W(-483455358);
      s0.H_2 innerColumnPolicy =
          y.r_2.a(
              y.j.c,
              a0.b_2.t,
              composer);
      composer.W(-1323940314);
      int innerKeyHash = composer.P_3;
      O.n0_2 innerLocalMap = composer.p();
      u0.n_2 innerNodeFactory = u0.i_2.b;
      W.a_2 innerMaterializer =
          s0.V_2.i(paddedModifier);
      if (!(composer.a instanceof O.e_2)) {
        O.s_2.F();
        throw null;
      }
      composer.Z();
      if (composer.O_3) {
        composer.o(innerNodeFactory);
      } else {
        composer.l0();
      }
      O.s_2.T(composer, innerColumnPolicy, u0.i_2.e);
      O.s_2.T(composer, innerLocalMap, u0.i_2.d);
      setCompositeKeyHash = u0.i_2.f;
      if (composer.O_3 || !x4.k_2.a(composer.L(), innerKeyHash)) {
        V0.f_2.r(
            innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
      }
      V0.f_2.s(0, innerMaterializer, new O.E0_2(composer), composer, 2058660585);
      c3_2.b(
          "Buscar",
          null,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          ((e3) composer.m(f3_2.a)).e,
          composer,
          6,
          0,
          65534);
      // Uses the s colour of the M.k0_2 theme object, unlike the title, which uses only the text
      // style.
      c3_2.b(
          "Descreva do jeito que você lembra: quando, o que tinha, onde.",
          null,
          ((M.k0_2) composer.m(M.m0_2.a)).s,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          ((e3) composer.m(f3_2.a)).k,
          composer,
          6,
          0,
          65530);
      // Leaves a gap of 12 between the header and the field.
      x3.F_2.a(composer, c_2.c(companion, 12));
      String fieldText = (String) queryState.getValue();
      androidx.compose.ui.Modifier fillModifier = r8.SizeKt.a;
      E.d_2 textFieldColors =
          ((b2_2) composer.m(c2_2.a)).d;
      F.a0_2 keyboardOptions = new F.a0_2(3, 23);
      composer.W(-1390982200);
      // The search action depends only on keyboardController, so it is rebuilt only when that
      // object changes.
      boolean changedInstance = composer.g(keyboardController);
      Object cachedSearchAction = composer.L();
      if (changedInstance || cachedSearchAction == empty) {
        cachedSearchAction = new A.V_2(18, keyboardController);
        composer.i0(cachedSearchAction);
      }
      w4.c_2 onSearch = (w4.c_2) cachedSearchAction;
      composer.t(false);
      F.Z_2 keyboardActions =
          new F.Z_2(47, onSearch);
      composer.W(-1391000831);
      // The value-change handler writes to queryState and is rebuilt only when queryState itself
      // changes, not on every keystroke.
      changed = composer.g(queryState);
      Object cachedValueChange = composer.L();
      if (changed || cachedValueChange == empty) {
        cachedValueChange = new QueryChangeAction(2, queryState);
        composer.i0(cachedValueChange);
      }
      w4.c_2 onValueChange = (w4.c_2) cachedValueChange;
      composer.t(false);
      W.a_2 placeholder = SearchFieldComposables.placeholder;
      W.a_2 leadingIcon = SearchFieldComposables.leadingIcon;
      // The trailing icon content is also built over queryState, through SearchClearIcon.
      W.a_2 trailingIcon =
          W.f_2.b(composer, -1521224383, new SearchClearIcon(2, queryState));
      // The field shows fieldText, taken from the same holder that onValueChange writes to, so typed
      // text appears only after the holder is updated.
      B1_2.a(
          fieldText,
          onValueChange,
          fillModifier,
          false,
          false,
          null,
          null,
          placeholder,
          leadingIcon,
          trailingIcon,
          null,
          null,
          null,
          false,
          null,
          keyboardOptions,
          keyboardActions,
          true,
          0,
          0,
          null,
          textFieldColors,
          null,
          composer,
          918552960,
          12779520,
          0);
      j4.g_2 result = (j4.g_2) resultsState.getValue();
      Query parsedQuery;
      List terms;
      // Shows how the query was understood, only when there is something to show.
      if (result == null
          || (parsedQuery = (Query) result.j) == null
          || (terms = parsedQuery.understood) == null
          || ((Collection) terms).isEmpty()) {
        terms = null;
      }
      composer.W(-1390978507);
      // For example, a Query with understood ["praia", "cachorro"] gives an "Entendi:" label
      // followed by two chips, spaced by 6.
      if (terms != null) {
        x3.F_2.a(composer, c_2.c(companion, 8));
        y.g_2 termsSpacing = new y.g_2(6);
        composer.W(1098475987);
        y.C_2 termsRowPolicy =
            y.A_2.c(termsSpacing, composer);
        composer.W(-1323940314);
        int termsKeyHash = composer.P_3;
        O.n0_2 termsLocalMap = composer.p();
        u0.n_2 termsNodeFactory = u0.i_2.b;
        W.a_2 termsMaterializer =
            s0.V_2.i(companion);
        if (!(composer.a instanceof O.e_2)) {
          O.s_2.F();
          throw null;
        }
        composer.Z();
        if (composer.O_3) {
          composer.o(termsNodeFactory);
        } else {
          composer.l0();
        }
        O.s_2.T(composer, termsRowPolicy, u0.i_2.e);
        O.s_2.T(composer, termsLocalMap, u0.i_2.d);
        setCompositeKeyHash = u0.i_2.f;
        if (composer.O_3 || !x4.k_2.a(composer.L(), termsKeyHash)) {
          V0.f_2.r(
              termsKeyHash, composer, termsKeyHash, setCompositeKeyHash);
        }
        V0.f_2.s(0, termsMaterializer, new O.E0_2(composer), composer, 2058660585);
        c3_2.b(
            "Entendi:",
            new VerticalAlignElement(a0.b_2.r),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ((e3) composer.m(f3_2.a)).n,
            composer,
            6,
            0,
            65532);
        composer.W(-149881012);
        // One chip per term, in list order, each built with DefaultValueFactory.emptyAction and a
        // LabelContent for the term.
        for (String term : (List<String>) terms) {
          M.j0_2.a(
              DefaultValueFactory.emptyAction,
              W.f_2.b(
                  composer,
                  190701669,
                  new LabelContent(term, 2)),
              null,
              false,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              composer,
              54,
              0);
        }
        // Closes the chip row; the call at 324 then closes the padded inner column, so every
        // branch below goes into the outer column.
        V0.f_2.u(composer, false, false, true, false);
        composer.t(false);
      }
      V0.f_2.u(composer, false, false, true, false);
      composer.t(false);
      // The result is read again here; the branches below depend on this value and on
      // loadingState, not on result.
      j4.g_2 latestResult = (j4.g_2) resultsState.getValue();
      // Branch order matters: an accepted query always shows the examples, even when an older
      // result is still stored.
      if (F4.r_2.h((String) queryState.getValue())) {
        composer.W(70749059);
        // Pads only the horizontal sides by 16.
        a0.o_2 hintsModifier =
            a_2.j(
                companion, 16, 0.0f, 2);
        composer.W(-483455358);
        s0.H_2 hintsColumnPolicy =
            y.r_2.a(
                y.j.c,
                a0.b_2.t,
                composer);
        composer.W(-1323940314);
        int hintsKeyHash = composer.P_3;
        O.n0_2 hintsLocalMap = composer.p();
        u0.n_2 hintsNodeFactory = u0.i_2.b;
        W.a_2 hintsMaterializer =
            s0.V_2.i(hintsModifier);
        if (!(composer.a instanceof O.e_2)) {
          O.s_2.F();
          throw null;
        }
        composer.Z();
        if (composer.O_3) {
          composer.o(hintsNodeFactory);
        } else {
          composer.l0();
        }
        O.s_2.T(composer, hintsColumnPolicy, u0.i_2.e);
        O.s_2.T(composer, hintsLocalMap, u0.i_2.d);
        setCompositeKeyHash =
              u0.i_2.f;
        if (composer.O_3 || !x4.k_2.a(composer.L(), hintsKeyHash)) {
          V0.f_2.r(
              hintsKeyHash, composer, hintsKeyHash, setCompositeKeyHash);
        }
        V0.f_2.s(0, hintsMaterializer, new O.E0_2(composer), composer, 2058660585);
        c3_2.b(
            "Experimente",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ((e3) composer.m(f3_2.a)).h,
            composer,
            6,
            0,
            65534);
        x3.F_2.a(composer, c_2.c(companion, 8));
        // The example chips sit in a row spaced by 8.
        y.g_2 examplesSpacing = new y.g_2(8);
        composer.W(1098475987);
        y.C_2 examplesRowPolicy =
            y.A_2.c(examplesSpacing, composer);
        composer.W(-1323940314);
        int examplesKeyHash = composer.P_3;
        O.n0_2 examplesLocalMap = composer.p();
        u0.n_2 examplesNodeFactory =
              u0.i_2.b;
        W.a_2 examplesMaterializer =
            s0.V_2.i(companion);
        if (!(composer.a instanceof O.e_2)) {
          O.s_2.F();
          throw null;
        }
        composer.Z();
        if (composer.O_3) {
          composer.o(examplesNodeFactory);
        } else {
          composer.l0();
        }
        O.s_2.T(composer, examplesRowPolicy, u0.i_2.e);
        O.s_2.T(composer, examplesLocalMap, u0.i_2.d);
        setCompositeKeyHash =
              u0.i_2.f;
        if (composer.O_3 || !x4.k_2.a(composer.L(), examplesKeyHash)) {
          V0.f_2.r(
              examplesKeyHash, composer, examplesKeyHash, setCompositeKeyHash);
        }
        V0.f_2.s(0, examplesMaterializer, new O.E0_2(composer), composer, 2058660585);
        composer.W(2000222818);
        // Goes through the fixed example list in order, one chip each.
        for (String example : (List<String>) examples) {
          composer.W(-149865281);
          // The non-short-circuit | makes both g calls run on every pass, so the number of calls
          // stays the same whatever the first one returns.
          boolean invalid = composer.g(queryState) | composer.g(example);
          Object cachedAction = composer.L();
          if (invalid || cachedAction == empty) {
            // Each example gets its own click action, built from the example text and queryState
            // and cached under both as keys.
            cachedAction = new ExampleQueryAction(example, 17, queryState);
            composer.i0(cachedAction);
          }
          w4.a_2 action = (w4.a_2) cachedAction;
          composer.t(false);
          M.j0_2.e(
              action,
              W.f_2.b(
                  composer,
                  -1383215621,
                  new LabelContent(example, 3)),
              null,
              false,
              null,
              null,
              null,
              null,
              null,
              null,
              composer,
              48);
        }
        V0.f_2.u(composer, false, false, true, false);
        composer.t(false);
        // Puts a gap of 16 before the tip text about dates, photo content, text in images and
        // cities.
        x3.F_2.a(composer, c_2.c(companion, 16));
        c3_2.b(
            "Dica: a busca entende datas (\"ano passado\", \"junho de 2023\", \"há 2 anos\", \"Natal\"), o que aparece na foto (\"praia\", \"cachorro\", \"comida\"), texto dentro da imagem (\"pix\", \"boleto\") e cidades.",
            null,
            ((M.k0_2) composer.m(M.m0_2.a)).s,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ((e3) composer.m(f3_2.a)).l,
            composer,
            6,
            0,
            65530);
        // Closes the examples column that was opened at the start of this branch.
        V0.f_2.u(composer, false, true, false, false);
        composer.t(false);
      } else if (latestResult != null
          && ((List) latestResult.k).isEmpty()
          && !((Boolean) loadingState.getValue()).booleanValue()) {
        // Reached only with a stored result whose hit list is empty and loading false; for
        // example, k = [] while loading is true skips this branch and draws an empty grid below.
        composer.W(70776889);
        // The icon vector is built once and cached.
        k0.e_2 searchOffIcon = C3.P_2.a;
        // C3.P_2.a is a static field, so the vector built here is shared by every later pass and
        // every caller that reads it.
        if (searchOffIcon == null) {
          // Two paths are added in order, each with its own SolidColor of g0.p_2.b, and b() then
          // produces the finished vector.
          k0.d_2 builder = new k0.d_2("Filled.SearchOff", false);
          g0.H_2 fill = new g0.H_2(g0.p_2.b);
          O.Y0_2 pathBuilder = new O.Y0_2(2);
          pathBuilder.k(15.5f, 14.0f);
          pathBuilder.h(-0.79f);
          pathBuilder.j(-0.28f, -0.27f);
          pathBuilder.e(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
          pathBuilder.e(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
          pathBuilder.e(6.08f, 3.0f, 3.28f, 5.64f, 3.03f, 9.0f);
          pathBuilder.h(2.02f);
          pathBuilder.e(5.3f, 6.75f, 7.18f, 5.0f, 9.5f, 5.0f);
          pathBuilder.e(11.99f, 5.0f, 14.0f, 7.01f, 14.0f, 9.5f);
          pathBuilder.l(11.99f, 14.0f, 9.5f, 14.0f);
          pathBuilder.f(-0.17f, 0.0f, -0.33f, -0.03f, -0.5f, -0.05f);
          pathBuilder.p(2.02f);
          pathBuilder.e(9.17f, 15.99f, 9.33f, 16.0f, 9.5f, 16.0f);
          pathBuilder.f(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
          pathBuilder.i(14.0f, 14.71f);
          pathBuilder.p(0.79f);
          pathBuilder.j(5.0f, 4.99f);
          pathBuilder.i(20.49f, 19.0f);
          pathBuilder.i(15.5f, 14.0f);
          pathBuilder.d();
          k0.d_2.a(builder, pathBuilder.j_2, fill);
          g0.H_2 crossFill = new g0.H_2(g0.p_2.b);
          O.Y0_2 crossPath = new O.Y0_2(2);
          crossPath.k(6.47f, 10.82f);
          crossPath.j(-2.47f, 2.47f);
          crossPath.j(-2.47f, -2.47f);
          crossPath.j(-0.71f, 0.71f);
          crossPath.j(2.47f, 2.47f);
          crossPath.j(-2.47f, 2.47f);
          crossPath.j(0.71f, 0.71f);
          crossPath.j(2.47f, -2.47f);
          crossPath.j(2.47f, 2.47f);
          crossPath.j(0.71f, -0.71f);
          crossPath.j(-2.47f, -2.47f);
          crossPath.j(2.47f, -2.47f);
          crossPath.d();
          k0.d_2.a(builder, crossPath.j_2, crossFill);
          k0.e_2 builtIcon = builder.b();
          C3.P_2.a = builtIcon;
          searchOffIcon = builtIcon;
        }
        // Reuses EmptyState to show the icon with a title and a suggestion line.
        FileItemKt.EmptyState(
            searchOffIcon,
            "Nada parecido",
            "Tente outras palavras ou uma data mais solta.",
            null,
            composer,
            432);
        composer.t(false);
      } else if (latestResult != null) {
        // Reached with any stored result that the branches above did not take, including an empty
        // list while loading is true.
        Object hits = latestResult.k;
        // Images and videos go to the thumbnail grid, everything else to the list.
        ArrayList imageVideoHits = new ArrayList();
        ArrayList otherHits = new ArrayList();
        // Each hit is checked once, and both lists keep the order of latestResult.k.
        for (Object element : (Iterable) hits) {
          SearchHit hit = (SearchHit) element;
          if (x4.k_2.a(hit.entry.kind, "IMAGE") || x4.k_2.a(hit.entry.kind, "VIDEO")) {
            imageVideoHits.add(element);
          } else {
            otherHits.add(element);
          }
        }
        composer.W(-2100682421);
        // A.a_2 gets 110 and the content padding is 12 on every side; the same spacing of 6 is
        // passed twice, as two separate y.g_2 objects, for the two arrangement arguments.
        A.a_2 columns = new A.a_2(110);
        y.P_2 contentPadding = new y.P_2(12, 12, 12, 12);
        y.e_2 startArrangement = y.j.a;
        float spacing = 6;
        y.g_2 horizontalArrangement = new y.g_2(spacing);
        // The content builder SearchResultsContent gets both split lists, the full result and navController, so the
        // way hits are laid out and opened is decided there.
        A3.U_2.a(
            columns,
            null,
            null,
            contentPadding,
            false,
            new y.g_2(spacing),
            horizontalArrangement,
            null,
            false,
            new SearchResultsContent(
                otherHits, imageVideoHits, latestResult, navController, 3),
            composer,
            1772544);
        composer.t(false);
      } else {
        // With no result yet and a query that F4.r_2.h does not accept, an empty group is still
        // opened and closed so the group sequence stays balanced.
        composer.W(-2098210419);
        composer.t(false);
      }
      // Closes the outer column opened at the top.
      V0.f_2.u(composer, false, true, false, false);
    } else {
      composer.Q();
    }
    // When v() returns a scope, a ScreenRestart built from $changed is stored in it (updateScope); when it
    // returns null, nothing is stored.
    O.s0_2 scope = composer.v();
    if (scope != null) {
      scope.updateScope(new ScreenRestart($changed, 8));
    }
  }
}
