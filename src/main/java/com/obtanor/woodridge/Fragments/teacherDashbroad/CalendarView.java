/*
 * Shows a six-week month grid and reports user actions to other screens through local broadcasts.
 * initControl inflates the layout, binds the header, arrows, title and grid, then hides them until
 * one of the update methods builds 42 day cells, starting on the Sunday on or before the 1st of
 * currentDate's month. updateCalendar_new1 hands a list of attendance entries to the inner
 * adapter. The adapter puts a dot under matching days and, on a tap, broadcasts that day's counts
 * or a request to hide them. The next arrow only moves currentDate and broadcasts the new month
 * and year; the grid is rebuilt only when a caller runs an update method again.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.datewisestrength.DatewiseResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

public class CalendarView extends LinearLayout
{
	/**
	 * Six rows of seven days fit every month whatever weekday its 1st falls on: a 31-day month
	 * starting on a Saturday needs 6 leading cells plus 31, which is 37.
	 */
	private static final int DAYS_COUNT = 42;
	/**
	 * Default title pattern (month abbreviation and four-digit year), used when the layout sets no
	 * date format attribute.
	 */
	private static final String DATE_FORMAT = "MMM yyyy";
	private static final String PREFRENCES_NAME = "myprefrences";
	private String dateFormat;
	MainActivity mainActivity;

	private static final String LOGTAG = "Calendar View";
	public ImageView btnPrev;
	public ImageView btnNext;
	private TextView txtDate,sun,mon,tue,wed,thu,fri,sat;
	private GridView grid;
	private LinearLayout header;
	/**
	 * The month being shown: the next button and both update methods change it, and the title is
	 * formatted from it.
	 */
	private Calendar currentDate = Calendar.getInstance();
	String curDate;
	String startDate,endDate;
	int i=0;
	DateFormat df_dd_slash_mm_slash_yyyy = new SimpleDateFormat("dd/MM/yyyy");
	DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");
	private boolean check = false;

	public CalendarView(Context context)
	{
		super(context);
	}

	/**
	 * Used when the view is inflated from XML; it runs initControl.
	 */
	public CalendarView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initControl(context, attrs);
	}

	public CalendarView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initControl(context, attrs);
	}

	/**
	 * Load control xml layout
	 */
	private void initControl(Context context, AttributeSet attrs)
	{

		// Order matters: the layout must be inflated before assignUiElements can find its
		// children, and those fields must be set before visibility and assignClickHandlers use
		// them.
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.control_calendar, this);
		currentDate = Calendar.getInstance();
		loadDateFormat(attrs);
		assignUiElements();
		visibility(false);
		assignClickHandlers();
	}

	private void loadDateFormat(AttributeSet attrs)
	{
		// Reads index 0 of the CalendarView styleable; the finally block recycles the TypedArray
		// even if reading fails.
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);

		try
		{
			// try to load provided date format, and fallback to default otherwise
			dateFormat = ta.getString(0);
			if (dateFormat == null)
				dateFormat = DATE_FORMAT;
		}
		finally
		{
			ta.recycle();
		}
	}

	private void visibility(boolean b)
	{
		// Shows or hides all calendar parts together, so nothing is visible until an update method
		// calls this with true.
		header.setVisibility(b ? VISIBLE:GONE);
		btnPrev.setVisibility(b ? VISIBLE:GONE);
		btnNext.setVisibility(b ? VISIBLE:GONE);
		txtDate.setVisibility(b ? VISIBLE:GONE);
		grid.setVisibility(b ? VISIBLE:GONE);
	}

	private void assignUiElements()
	{
		header = (LinearLayout)findViewById(R.id.calendar_header);
		btnPrev = (ImageView)findViewById(R.id.calendar_prev_button);
		btnNext = (ImageView)findViewById(R.id.calendar_next_button);
		txtDate = (TextView)findViewById(R.id.calendar_date_display);
		grid = (GridView)findViewById(R.id.calendar_grid);
		sun = (TextView)findViewById(R.id.sun);
		mon = (TextView)findViewById(R.id.mon);
		tue = (TextView)findViewById(R.id.tue);
		wed = (TextView)findViewById(R.id.wed);
		thu = (TextView)findViewById(R.id.thu);
		fri = (TextView)findViewById(R.id.fri);
		sat = (TextView)findViewById(R.id.sat);
	}

	/**
	 * Reset all week day headers to the default text color
	 */
	private void setDaysOff()
	{
		sun.setTextColor(Color.parseColor("#222222"));
		mon.setTextColor(Color.parseColor("#222222"));
		tue.setTextColor(Color.parseColor("#222222"));
		wed.setTextColor(Color.parseColor("#222222"));
		thu.setTextColor(Color.parseColor("#222222"));
		fri.setTextColor(Color.parseColor("#222222"));
		sat.setTextColor(Color.parseColor("#222222"));
	}

	/**
	 * Highlight the week day header at the given index (0 = Sunday)
	 */
	private void setDaysOff(int day)
	{
		// The index follows the same Sunday-first order as the grid columns; values outside 0 to 6
		// change nothing.
		switch (day)
		{
			case 0:
				sun.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 1:
				mon.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 2:
				tue.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 3:
				wed.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 4:
				thu.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 5:
				fri.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 6:
				sat.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			default:
				break;
		}
	}

	/**
	 * Assign event handler to be passed needed events
	 */
	private void assignClickHandlers()
	{
		// add one month and refresh UI
		btnNext.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Calendar.add rolls the year, so December plus one gives January of the next
				// year; MONTH is zero-based, hence the +1 before sending.
				currentDate.add(Calendar.MONTH, 1);
				int month = currentDate.get(Calendar.MONTH) + 1;
				int year = currentDate.get(Calendar.YEAR);
				// Month and year travel as strings to receivers registered for this action with
				// LocalBroadcastManager in this process; this view's grid is not rebuilt here.
				Intent broadcastIntent = new Intent("Calender_fragment_updatingList");
				broadcastIntent.putExtra("selected_month", "" + month);
				broadcastIntent.putExtra("selected_year", "" + year);
				LocalBroadcastManager.getInstance(getContext()).sendBroadcast(broadcastIntent);
			}
		});
	}

	public void updateCalendar()
	{
		// With no start date the grid shows currentDate's month, and the empty attendance list
		// means no day gets a dot.
		updateCalendar(null, null, "");
	}

	/**
	 * Display dates correctly in grid
	 */
	public void updateCalendar(HashSet<Calendar> events, Calendar startDate, String calFrom)
	{
		try
		{
			visibility(true);
			ArrayList<Calendar> cells = new ArrayList<>();
			// A non-null startDate replaces the shown month with a new Calendar copied from it, so
			// later changes to currentDate leave the caller's object alone.
			if (startDate != null)
			{
				currentDate = Calendar.getInstance();
				currentDate.setTime(startDate.getTime());
			}
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(currentDate.getTime());
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			// SUNDAY is 1 in Calendar, so if the 1st is a Wednesday (4), prevDays is 3 and the
			// grid starts on the Sunday before; a month starting on Sunday gets no leading days.
			int prevDays = calendar.get(Calendar.DAY_OF_WEEK) - 1;
			calendar.add(Calendar.DAY_OF_MONTH, -prevDays);

			while (cells.size() < DAYS_COUNT)
			{
				// Each cell gets its own Calendar, because calendar keeps moving forward and
				// sharing it would make every cell show the last date.
				Calendar temp = Calendar.getInstance();
				temp.setTime(calendar.getTime());
				cells.add(temp);
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
			// update grid
			grid.setAdapter(new MyCalenderAdaptor(getContext(), cells, new ArrayList<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList>()));

			calendar.add(Calendar.DAY_OF_MONTH, -1);
			// The title uses the layout's format or DATE_FORMAT, applied to currentDate rather
			// than to the first cell.
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			// update title
			txtDate.setText(sdf.format(currentDate.getTime()));
		}
		catch (Exception e)
		{
			// Exceptions are printed and swallowed; by then the calendar parts may already have
			// been made visible.
			e.printStackTrace();
		}
	}

	/**
	 * Same grid build as updateCalendar, but the adapter marks the days present in catList.
	 */
	public void updateCalendar_new1(Calendar startDate,String calFrom,List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList)
	{
		try
		{
			// Same steps as updateCalendar, but the adapter is built with MainActivity.mActivity
			// instead of getContext(), so that static field must be set before this runs.
			visibility(true);
			ArrayList<Calendar> cells = new ArrayList<>();
			if (startDate != null)
			{
				currentDate = Calendar.getInstance();
				currentDate.setTime(startDate.getTime());
			}
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(currentDate.getTime());
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			int prevDays = calendar.get(Calendar.DAY_OF_WEEK) - 1;
			calendar.add(Calendar.DAY_OF_MONTH, -prevDays);

			while (cells.size() < DAYS_COUNT)
			{
				Calendar temp = Calendar.getInstance();
				temp.setTime(calendar.getTime());
				cells.add(temp);
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
			// update grid
			grid.setAdapter(new MyCalenderAdaptor(MainActivity.mActivity, cells, catList));

			calendar.add(Calendar.DAY_OF_MONTH, -1);
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			// update title
			txtDate.setText(sdf.format(currentDate.getTime()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Sends a global broadcast whose action is the given string, with no extras; any failure,
	 * including a null activity, is printed, not thrown.
	 */
	public void sendBroadCast(String dateFrom, Activity activity)
	{
		try
		{
			Intent intent =new Intent (dateFrom);
			activity.sendBroadcast(intent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Adapter over the 42 cells; isClicked holds one selection flag per cell, and catList holds
	 * attendance entries whose attendanceDate is split on '/' into day and month.
	 */
	private class MyCalenderAdaptor extends ArrayAdapter<Calendar>
	{
		List<Integer> listWO=new ArrayList<>();
		private LayoutInflater inflater;
		int monthT=0;
		int yearT=0;
		/**
		 * A separate field from the outer currentDate; it is set to the moment of construction and
		 * drives only the initial selection.
		 */
		Calendar currentDate;
		String attendanceDate,attendanceMonth;
		boolean isClicked[];
		boolean isFirstDate = true;
		List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

		public MyCalenderAdaptor(Context context, ArrayList<Calendar> cells, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList)
		{
			super(context, R.layout.control_calendar_day, cells);
			this.catList=catList;
			currentDate = Calendar.getInstance();
			inflater = LayoutInflater.from(context);
			isClicked = new boolean[cells.size()];

			// Stops at the first cell that is today's date or, for cells outside today's month, is
			// numbered 1; later flags stay false. Example: with today the 10th of the shown month,
			// whose 1st is a Wednesday, cell 3 + 9 = 12 is selected.
			for(int i=0;i<cells.size();i++)
			{
				Calendar cellDate = getItem(i);
				int day = cellDate.get(Calendar.DAY_OF_MONTH);
				int month = cellDate.get(Calendar.MONTH) + 1;
				int year = cellDate.get(Calendar.YEAR);

				if(month == currentDate.get(Calendar.MONTH) + 1 && year == currentDate.get(Calendar.YEAR))
				{
					if(day == currentDate.get(Calendar.DATE))
					{
						isClicked[i] = true;
						break;
					}
					else
					{
						isClicked[i] = false;
					}
				}
				else
				{
					if(day == 1 && isFirstDate)
					{
						isClicked[i] = true;
						isFirstDate = false;
						break;
					}
					else
					{
						isClicked[i] = false;
					}
				}
			}
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent)
		{
			final Calendar cellDate = getItem(position);
			final int day = cellDate.get(Calendar.DAY_OF_MONTH);
			final int month = cellDate.get(Calendar.MONTH) + 1;
			final int year = cellDate.get(Calendar.YEAR);

			// Builds a new cell view only when the grid passes no view to reuse.
			if (view == null)
			{
				view = inflater.inflate(R.layout.control_calendar_day, parent, false);
			}

			TextView dot =(TextView)view.findViewById(R.id.dot);
			TextView dateText = (TextView)view.findViewById(R.id.tvDate);

			boolean isToday = false;
			// Only day and month are compared, after parsing with Integer.parseInt: an entry dated
			// 05/03 with any year matches every cell with day 5 and month 3. A non-numeric or
			// missing part throws, and nothing here catches it.
			for (int k = 0; k < catList.size(); k++)
			{
				attendanceDate=catList.get(k).attendanceDate.split("/")[0];
				attendanceMonth=catList.get(k).attendanceDate.split("/")[1];

				if (day == Integer.parseInt(attendanceDate) && month==Integer.parseInt(attendanceMonth))
				{
					isToday = true;
					break;
				}
			}

			if (isToday)
			{
				dot.setVisibility(View.VISIBLE);
			}
			else
			{
				dot.setVisibility(View.INVISIBLE);
			}

			// The selected cell gets the circle background and gray text; every other cell gets a
			// transparent background and black text.
			if (isClicked[position]) {
				dateText.setBackgroundResource(R.drawable.circle_la);
				dot.setTextColor(getResources().getColor(R.color.red));
				dateText.setTextColor(getResources().getColor(R.color.bg_gray));
			}
			else
			{
				dateText.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				dateText.setTextColor(getResources().getColor(R.color.black));
			}

			dateText.setText(String.valueOf(cellDate.get(Calendar.DAY_OF_MONTH)));

			view.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					boolean isTodayF=false;
					// Exactly one flag ends up true, so the selection moves to the tapped cell.
					for( int i=0;i<isClicked.length;i++){
						if(i==position){
							isClicked[i]=true;
						}else{
							isClicked[i]=false;
						}
					}

					if(catList.size()>0)
					{
						// The month check uses only the first entry; taps on days of any other
						// month, or taps while the list is empty, send no broadcast.
						attendanceMonth = catList.get(0).attendanceDate.split("/")[1];
						if (month == Integer.parseInt(attendanceMonth))
						{
							for (int k = 0; k < catList.size(); k++)
							{
								attendanceDate = catList.get(k).attendanceDate.split("/")[0];
								if (day == Integer.parseInt(attendanceDate) && month == Integer.parseInt(attendanceMonth))
								{
									isTodayF = true;
									// A matching entry sends "Visible" with its present, absent
									// and total values; the loop stops at the first match.
									Intent intent = new Intent("DateWiseStrength_BR");
									intent.putExtra("For","Visible");
									intent.putExtra("Present", catList.get(k).present);
									intent.putExtra("Absent", catList.get(k).absent);
									intent.putExtra("Total", catList.get(k).total);
									LocalBroadcastManager.getInstance(MainActivity.mActivity).sendBroadcast(intent);
									break;
								}
							}
							// A tap in the right month on a day with no entry sends "Invisible" so
							// receivers can hide the counts.
							if (!isTodayF)
							{
								Intent intent = new Intent("DateWiseStrength_BR");
								intent.putExtra("For","Invisible");
								LocalBroadcastManager.getInstance(MainActivity.mActivity).sendBroadcast(intent);
							}
						}
					}
					// Redraws the grid so the circle moves to the newly selected cell.
					notifyDataSetChanged();
				}
			});
			return view;
		}
		/**
		 * Same as the outer sendBroadCast, but sent through a Context.
		 */
		public void sendBroadCast(String dateFrom, Context context) {
			try {
				Intent intent = new Intent(dateFrom);
				context.sendBroadcast(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
