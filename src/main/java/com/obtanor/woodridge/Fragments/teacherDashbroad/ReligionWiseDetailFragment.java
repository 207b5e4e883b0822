/*
 * Shows one class division's religion-wise strength: a list with male, female and total counts per
 * religion, plus a footer holding the column sums. The caller must pass the title and row list
 * through setArguments before the view is created, because onCreateView reads catList directly and
 * sums it. The inner adapter reads the same list to fill each row. An empty list hides both the
 * list and the footer and shows the no-data panel instead.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.ReligionwiseStrengthResponse;

import java.util.List;

public class ReligionWiseDetailFragment extends BaseFragment {
    @BindView(R.id.rvCategoryList)
    RecyclerView rvCategoryList;
    @BindView(R.id.actvTotMale)
    AppCompatTextView actvTotMale;
    @BindView(R.id.actvtotFemale)
    AppCompatTextView actvtotFemale;
    @BindView(R.id.actvTotTotal)
    AppCompatTextView actvTotTotal;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.totalView)
    TableLayout totalView;
    @BindView(R.id.txtClassDivision)
    AppCompatTextView txtClassDivision;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Rows supplied by setArguments; they must be non-null when onCreateView runs, since the
     * list's size is read without a check.
     */
    List<ReligionwiseStrengthResponse.ClassDivisionList.ReligionwiseStrengthList> catList;
    /**
     * Column sums over catList; for example, rows (male 10, female 12, total 22) and (3, 5, 8)
     * give 13, 17 and 30.
     */
    int totMale, totFemale, totTotal;

    String title;


    /**
     * Takes plain values rather than a Bundle, so it overloads the framework setArguments and only
     * assigns the two fields.
     */
    public void setArguments(String title, List<ReligionwiseStrengthResponse.ClassDivisionList.ReligionwiseStrengthList> catList) {

        this.title = title;
        this.catList = catList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_category_detail, container, false);
        ButterKnife.bind(this, rootView);

        // Totals are reset and then summed into fields, so a second view creation on the same
        // instance shows the same figures.
        totMale = 0;
        totFemale = 0;
        totTotal = 0;
        // Each row's total is added as given, not recomputed from male plus female, so the footer
        // total is the sum of the total column.
        for (int i = 0; i < catList.size(); i++) {

            totMale += catList.get(i).male;
            totFemale += catList.get(i).female;
            totTotal += catList.get(i).total;
        }

        // The header text is fixed here, while the division name passed as title goes into
        // txtClassDivision further down.
        txtTitle.setText("Religion");
        rvCategoryList.setLayoutManager(new LinearLayoutManager(mActivity));
        MyCategorySubAdaptor adaptor = new MyCategorySubAdaptor(catList);
        rvCategoryList.setAdapter(adaptor);

        // The list and footer are shown only when there is at least one row; for an empty list the
        // sums stay 0 and the footer is hidden.
        if (catList.size() > 0) {
            rvCategoryList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            totalView.setVisibility(View.VISIBLE);
        } else {

            rvCategoryList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            totalView.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns the int into text; passing the int itself to
        // setText would be read as a string resource id.
        actvTotMale.setText("" + totMale);
        actvtotFemale.setText("" + totFemale);
        actvTotTotal.setText("" + totTotal);

        txtClassDivision.setText(title);
        setTitle(R.string.header_religionwise);
        return rootView;
    }

    /**
     * Binds each element of the row list to one row_category_list_detail row, holding its own
     * reference to the same list the fragment summed.
     */
    class MyCategorySubAdaptor extends RecyclerView.Adapter<MyCategorySubAdaptor.ViewHolder> {

        List<ReligionwiseStrengthResponse.ClassDivisionList.ReligionwiseStrengthList> catList;

        public MyCategorySubAdaptor(List<ReligionwiseStrengthResponse.ClassDivisionList.ReligionwiseStrengthList> catList) {
            this.catList = catList;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            // position runs from 0 to size minus 1 as set by getItemCount; the numbers use the
            // same empty-string concatenation as the footer.
            viewHolder.actvcategory.setText(catList.get(position).Religion);
            viewHolder.actvMale.setText("" + catList.get(position).male);
            viewHolder.actvFemale.setText("" + catList.get(position).female);
            viewHolder.actvTotalS.setText("" + catList.get(position).total);


        }


        @Override
        public MyCategorySubAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_category_list_detail, parent, false);


            return new MyCategorySubAdaptor.ViewHolder(itemView);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvCategory)
            AppCompatTextView actvcategory;
            @BindView(R.id.actvMale)
            AppCompatTextView actvMale;
            @BindView(R.id.actvFemale)
            AppCompatTextView actvFemale;
            @BindView(R.id.actvTotalS)
            AppCompatTextView actvTotalS;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);


            }


        }

        @Override
        public int getItemCount() {
            return catList.size();
        }
    }
}
