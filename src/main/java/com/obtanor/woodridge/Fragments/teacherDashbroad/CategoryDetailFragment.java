/*
 * Shows a table of male, female and total counts per category for one class division, with a
 * footer of column sums. A caller stores the title and list with setArguments(String, List);
 * onCreate reads them back from the bundle. onCreateView binds the views, sums the rows and fills
 * the RecyclerView through MyCategorySubAdaptor, which shares the same list. An empty list hides
 * the table and footer and shows the no-data layout instead.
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
import com.obtanor.woodridge.response.categorywisestrength.CategorywiseStrengthResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryDetailFragment extends BaseFragment
{
	@BindView(R.id.txtTitle)
	AppCompatTextView txtTitle;
	@BindView(R.id.txtClassDivision)
	AppCompatTextView txtClassDivision;
	@BindView(R.id.llNoDataFound)
	LinearLayout llNoDataFound;
	@BindView(R.id.actvTotTotal)
	AppCompatTextView actvTotTotal;
	@BindView(R.id.actvtotFemale)
	AppCompatTextView actvtotFemale;
	@BindView(R.id.actvTotMale)
	AppCompatTextView actvTotMale;
	String title;
	@BindView(R.id.rvCategoryList)
	RecyclerView rvCategoryList;
	@BindView(R.id.totalView)
	TableLayout totalView;
	List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> catList;
	/**
	 * These are fields, not locals; onCreateView resets them before summing the rows.
	 */
	int totMale=0,totFemale=0,totTotal=0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_category_detail, container, false);
		// Binding must happen before any @BindView field is used below.
		ButterKnife.bind(this, root);
		totMale=0;
		totFemale=0;
		totTotal=0;
		// Example: rows of (10, 12, 22) and (5, 7, 12) give footer sums of 15, 19 and 34.
		for(int i=0;i<catList.size();i++)
		{
			totMale+=catList.get(i).male;
			totFemale+=catList.get(i).female;
			totTotal+=catList.get(i).total;
		}
		txtTitle.setText("Category");
		rvCategoryList.setLayoutManager(new LinearLayoutManager(mActivity));
		rvCategoryList.setAdapter(new MyCategorySubAdaptor(catList));
		// The table and footer are shown only when there is at least one row; otherwise the
		// no-data layout takes their place.
		if (catList.size()>0)
		{
			rvCategoryList.setVisibility(View.VISIBLE);
			llNoDataFound.setVisibility(View.GONE);
			totalView.setVisibility(View.VISIBLE);
		}
		else
		{
			rvCategoryList.setVisibility(View.GONE);
			llNoDataFound.setVisibility(View.VISIBLE);
			totalView.setVisibility(View.GONE);
		}
		actvTotMale.setText(""+totMale);
		actvtotFemale.setText(""+totFemale);
		actvTotTotal.setText(""+totTotal);
		txtClassDivision.setText(title);
		setTitle(R.string.header_categorywise);
		return root;
	}

	/**
	 * Row i shows entry i of the list passed in, so the row count always equals the list size.
	 */
	class MyCategorySubAdaptor extends RecyclerView.Adapter<MyCategorySubAdaptor.ViewHolder>
	{
		List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> catList;

		public MyCategorySubAdaptor(List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> catList)
		{
			this.catList=catList;
		}

		@Override
		public MyCategorySubAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			View root = LayoutInflater.from(mActivity).inflate(R.layout.row_category_list_detail, parent, false);
			ViewHolder vh = new ViewHolder(root);
			return vh;
		}

		class ViewHolder extends RecyclerView.ViewHolder
		{
			@BindView(R.id.actvCategory)
			AppCompatTextView actvcategory;
			@BindView(R.id.actvMale)
			AppCompatTextView actvMale;
			@BindView(R.id.actvFemale)
			AppCompatTextView actvFemale;
			@BindView(R.id.actvTotalS)
			AppCompatTextView actvTotalS;

			public ViewHolder(View itemView)
			{
				super(itemView);
				ButterKnife.bind(this, itemView);
			}
		}

		@Override
		public void onBindViewHolder(MyCategorySubAdaptor.ViewHolder holder, int i)
		{
			holder.actvcategory.setText(catList.get(i).category);
			holder.actvMale.setText(""+catList.get(i).male);
			holder.actvFemale.setText(""+catList.get(i).female);
			holder.actvTotalS.setText(""+catList.get(i).total);
		}

		@Override
		public int getItemCount()
		{
			return catList.size();
		}
	}

	/**
	 * Keeps the values for onCreateView in the fragment's argument bundle, so they are there again
	 * when the system recreates the fragment.
	 */
	public void setArguments(String title, List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> catList)
	{
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		// The cast needs a list that implements Serializable, as ArrayList does; any other list
		// type fails here with ClassCastException.
		bundle.putSerializable("catList", (Serializable) catList);
		setArguments(bundle);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// setArguments(String, List) must run before the fragment is created, because
		// getArguments() is used here with no null check.
		title = getArguments().getString("title");
		catList = (List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList>) getArguments().getSerializable("catList");
	}
}
