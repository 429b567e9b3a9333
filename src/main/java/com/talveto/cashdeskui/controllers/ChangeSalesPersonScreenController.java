/*
 * Runs the modal screen for choosing a sales person. Recently used users appear as buttons, and
 * every other cashdesk user can be found through a search box with a drop-down list. initialize
 * loads all users, builds the buttons from the logged-in user list, and puts the users not yet
 * shown into userList, using addedUsers to tell them apart. Typing filters userList into
 * searchList, and picking an entry with Enter or a click moves that user to the front of the
 * buttons and out of the lists. Pressing a button sets the sales person in Cashdesk and closes the
 * modal stage.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.UserService;
import com.talveto.common.dataobject.CashdeskUser;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

/*
 * Controller for Change Sales Person Screen
 */
public class ChangeSalesPersonScreenController implements Initializable
{
	@FXML
	private VBox											rootVbox;

	@FXML
	private VBox											salesPersonVbox;

	@FXML
	private VBox											userListVbox;

	@FXML
	private TextField									searchTextField;

	@FXML
	private ListView<CashdeskUser>			userListView;

	@FXML
	private Button										closeButton;

	@FXML
	private VBox											salesPersonListVbox;

	@FXML
	private Label											changeSalesPersonLabel;

	@FXML
	private Label											useSalesPersonlabel;

	@FXML
	private Label											selectPersonLabel;

	/**
	 * Every user returned by UserService; the search part is only offered when this holds more
	 * than one user.
	 */
	private List<CashdeskUser>				cashdeskUsers;

	/**
	 * The same list object as Cashdesk's logged-in users when that exists, so inserts and removals
	 * here change that list too; after any selection it holds at most five users.
	 */
	private List<CashdeskUser>				departmentUsers;

	/**
	 * Users currently shown as buttons; the LinkedHashSet ignores duplicates and decides which
	 * users are left out of userList.
	 */
	private Set<CashdeskUser>					addedUsers									= new LinkedHashSet<CashdeskUser>();

	/**
	 * Users not shown as buttons; this is the list that search filters.
	 */
	private ObservableList<CashdeskUser>	userList										= FXCollections
																																				.observableArrayList();

	/**
	 * Subset of userList matching the current search text, rebuilt on every text change.
	 */
	private ObservableList<CashdeskUser>	searchList									= FXCollections
																																				.observableArrayList();

	/**
	 * Preferred button width in pixels; NUMBER_30 is the matching height.
	 */
	private static final int							NUMBER_250									= 250;

	private static final int							NUMBER_30										= 30;

	@Override
	public void initialize(URL url, ResourceBundle rb)
	{

		initializeLabels();

		// assigning department users
		final UserService userService = new UserService();
		cashdeskUsers = userService.getAllCashDeskUsers();
		if (Cashdesk.getLoggedinUsers() != null)
		{
			// A single logged-in entry without an id is replaced by the record UserService finds
			// for its user name, so the buttons are built from the loaded user.
			if (Cashdesk.getLoggedinUsers().size() == 1 && Cashdesk.getLoggedinUsers().get(0).getId()==null)			
			{
				CashdeskUser cashdeskUser = Cashdesk.getLoggedinUsers().get(0);
				Cashdesk.getLoggedinUsers().remove(0);
				Cashdesk.getLoggedinUsers().add(userService.getCashdeskUserByUserName(cashdeskUser.getUserName()));
			}
		}
		// Assigns the list itself, not a copy; with no logged-in list an empty one is used, which
		// reaches Cashdesk only once a selection is made.
		departmentUsers = Cashdesk.getLoggedinUsers() != null ? Cashdesk.getLoggedinUsers()
				: new ArrayList<CashdeskUser>();

		// Must run before showCashdeskuserList, because it fills addedUsers, which that method
		// uses to leave shown users out of userList.
		displayDepartmentUsers();

		// setting closeScreen button image
		closeButton.setGraphic(new ImageView(new Image(
				getClass()
						.getResource("/images/closeSign.jpg").toString())));

		// setting alignment of sales person vbox to make ccenter aligned
		salesPersonVbox.setAlignment(Pos.CENTER);

		searchTextField.setOnKeyPressed(new EventHandler<KeyEvent>()
		{

			@Override
			public void handle(KeyEvent event)
			{
				// Down arrow moves focus from the search box into the list and selects the first
				// row, so Enter can pick it straight away.
				if (event.getCode() == KeyCode.DOWN)
				{
					userListView.requestFocus();
					userListView.getSelectionModel().select(0);
				}

			}

		});

		userListView.setOnKeyPressed(new EventHandler<KeyEvent>()
		{

			@Override
			public void handle(KeyEvent event)
			{
				// handling event
				if (event.getCode() == KeyCode.ENTER)
				{
					initializeListBoxKeyEvent();
				}

			}
		});

		userListView.setOnMouseClicked(new EventHandler<MouseEvent>()
		{

			@Override
			public void handle(MouseEvent event)
			{
				initializeListBoxMouseClickEvent();
			}
		});

		// Clicking elsewhere closes the drop-down; clearing the text fires the listener below, and
		// the empty search matches everyone, but populateListBoxWithAfterSearch keeps the list
		// hidden for empty text.
		rootVbox.setOnMouseClicked(new EventHandler<MouseEvent>()
		{
			@Override
			public void handle(MouseEvent event)
			{
				userListView.setVisible(false);
				searchTextField.clear();
				searchTextField.requestFocus();
			}
		});

		searchTextField.textProperty().addListener(new ChangeListener()
		{
			@Override
			public void changed(ObservableValue arg0, Object oldVal,
					Object newVal)
			{

				search((String) oldVal, (String) newVal);

			}
		});

		showCashdeskuserList();

		// Stays hidden until a search yields matches.
		userListView.setVisible(false);
	}

	public void showCashdeskuserList()
	{
		if (cashdeskUsers != null && cashdeskUsers.size() > 1)
		{
			for (CashdeskUser cashdeskUser : cashdeskUsers)
			{
				if (!addedUsers.contains(cashdeskUser))
				{
					userList.add(cashdeskUser);
				}
			}
			// Setting the users not yet shown as department users to the user
			// list
			userListView.setItems(userList);
		}
		else
		{
			// hiding the search part from user if no other user but window user
			// logged in
			salesPersonListVbox.setVisible(false);
			userListVbox.setVisible(false);
		}
	}

	/*
	 * search users by full name, or by user name if no full name is set
	 */
	public void search(final String oldVal, final String newVal)
	{
		if (searchList != null)
		{

			searchList.clear();
			// Matching is a case-insensitive substring test: typing "an" matches the full name
			// "Anna Berg" because "ANNA BERG" contains "AN". The contains checks keep each user
			// once in searchList.
			final String value = newVal.toUpperCase();
			for (CashdeskUser user : userList)
			{
				if (user.getUserFullName() != null)
				{
					if (user.getUserFullName().toUpperCase().contains(value))
					{
						if (!searchList.contains(user))
						{
							searchList.add(user);
						}
					}
				}
				else
				{
					if (user.getUserName().toUpperCase().contains(value))
					{
						if (!searchList.contains(user))
						{
							searchList.add(user);
						}
					}
				}
			}
			populateListBoxWithAfterSearch();
		}
	}

	/**
	 * Also reached from setButton when the chosen button belongs to the logged-in user.
	 */
	public void closeChangeSalesPersonScreen()
	{
		// if Salesperson not changed by Cashy or the person is cancelled from
		// selection-making him early salesperson
		Cashdesk.getInstance().setSalesPerson(Cashdesk.getLoggedInUser());
		Cashdesk.getInstance().getModalPanelStage().close();
	}

	public void setButton(final Button button, final CashdeskUser user)
	{
		button.setPrefWidth(NUMBER_250);
		button.setPrefHeight(NUMBER_30);
		button.getStyleClass().add("newButton");
		button.setAlignment(Pos.CENTER_LEFT);

		button.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{

				// Compares user names ignoring case, so choosing the logged-in user resets the
				// sales person exactly as closing the screen does.
				if (Cashdesk.getLoggedInUser().equalsIgnoreCase(
						user.getUserName()))
				{
					// if salesperson is not changed Cashy himself or cancelled
					// the seclection
					closeChangeSalesPersonScreen();
				}
				else
				{
					// Order: set the sales person, close this modal stage, then open the sales
					// person login screen.
					Cashdesk.getInstance().setSalesPerson(user.getUserName());
					Cashdesk.getInstance().getModalPanelStage().close();
					Cashdesk.getInstance().displaySalesPersonLoginScreen();
				}
			}
		});
	}

	// creates the box holding the button of a sales person
	public HBox createSalespersonHbox(final CashdeskUser user)
	{

		HBox hBox = new HBox();
		hBox.setId(user.getUserName());
		hBox.setAlignment(Pos.CENTER);
		hBox.setSpacing(5);
		hBox.getChildren().addAll(createSalesPersonButton(user));

		return hBox;

	}

	public Button createSalesPersonButton(final CashdeskUser user)
	{
		final Button button = new Button();
		final HBox hb = new HBox();

		final ImageView imageView = new ImageView(new Image(getClass()
				.getResource("/images/userIcon.png").toString()));

		final Label label = new Label();

		// Falls back to the user name when the full name is null or empty; search falls back only
		// when it is null.
		if (user.getUserFullName() != null && !user.getUserFullName().equals(""))
		{
			label.setText(user.getUserFullName());
		}
		else
		{
			label.setText(user.getUserName());
		}

		hb.setAlignment(Pos.CENTER_LEFT);
		hb.getChildren().addAll(imageView, label);
		hb.setSpacing(20);
		button.setGraphic(hb);
		setButton(button, user);
		return button;
	}

	/*
	 * Display department users
	 */
	public void displayDepartmentUsers()
	{
		// Rebuilds all buttons from departmentUsers in list order, so the newest pick at index 0
		// appears at the top, and records each shown user in addedUsers.
		salesPersonVbox.getChildren().clear();
		for (CashdeskUser cashdeskUser : departmentUsers)
		{
			salesPersonVbox.getChildren().add(createSalespersonHbox(cashdeskUser));
			addedUsers.add(cashdeskUser);
		}
	}
	
	
	public void initializeLabels()
	{
		// Each text is replaced only when the label map has its key; otherwise the text from the
		// FXML stays.
		if(Cashdesk.getLabelMap().get("changesalesperson") != null)
		{
			changeSalesPersonLabel.setText(Cashdesk.getLabelMap().get("changesalesperson"));
		}
		if(Cashdesk.getLabelMap().get("lastusedsalesperson") != null)
		{
			useSalesPersonlabel.setText(Cashdesk.getLabelMap().get("lastusedsalesperson"));
		}
		if(Cashdesk.getLabelMap().get("selectnewsalesperson") != null)
		{
			selectPersonLabel.setText(Cashdesk.getLabelMap().get("selectnewsalesperson"));
		}
		if(Cashdesk.getLabelMap().get("typeintosearch") !=null )
		{
			searchTextField.setPromptText(Cashdesk.getLabelMap().get("typeintosearch"));
		}
		
	}

	
	 // Populate listbox after search entry has been done

	private void populateListBoxWithAfterSearch()
	{           
			// Shows searchList only when it has matches and the search box is not empty; an empty
			// box always hides the list, even though the empty string matched every user.
			if (searchList.size() > 0)
			{
				userListView.setItems(searchList);
				userListView.setVisible(true);


			}else{
				userListView.setVisible(false);
			}

			if(searchTextField.getText()!= null && searchTextField.getText().equals(""))
			{
		
					userListView.setVisible(false);
			}
		
	}
	
	private void initializeListBoxMouseClickEvent(){
	         
		final CashdeskUser cashdeskUser = userListView.getSelectionModel().getSelectedItem();
			// A user already shown as a button is only removed from the lists below; any other
			// user goes to the front of departmentUsers.
			if (cashdeskUser !=null &&!addedUsers.contains(cashdeskUser))
			{
				//adding cashdeskUser in departmentUser
				departmentUsers.add(0,cashdeskUser);
				
				// With buttons A to E shown, picking F gives F,A,B,C,D,E; E at index 5 returns to
				// userList, leaves addedUsers and is dropped, leaving five.
				if (departmentUsers.size() > 5)
				{
					// keeping only the first five department users
					userList.add(departmentUsers.get(5));
					addedUsers.remove(departmentUsers.get(5));
					departmentUsers.remove(5);
				}
				// Stores the trimmed list back in Cashdesk before the buttons are redrawn.
				Cashdesk.setLoggedinUsers(departmentUsers);
				displayDepartmentUsers();
				addedUsers.add(cashdeskUser);
			}
			
			// removing the selected user from the shown list and the user
			// list
			userListView.getItems().remove(cashdeskUser);
			userList.remove(cashdeskUser);
			userListView.setItems(searchList);
		 	searchTextField.requestFocus();
			
		}
	
	private void initializeListBoxKeyEvent()
	{
		// Repeats the steps of initializeListBoxMouseClickEvent, run when Enter is pressed on the
		// list.
		final CashdeskUser cashdeskUser = userListView.getSelectionModel().getSelectedItem();
		
		    if (cashdeskUser !=null && !addedUsers.contains(cashdeskUser))
			{
				//adding cashdeskUser in departmentUser
				departmentUsers.add(0,cashdeskUser);
				
				if (departmentUsers.size() > 5)
				{
					// keeping only the first five department users
					userList.add(departmentUsers.get(5));
					addedUsers.remove(departmentUsers.get(5));
					departmentUsers.remove(5);
				}
				Cashdesk.setLoggedinUsers(departmentUsers);
				displayDepartmentUsers();
				addedUsers.add(cashdeskUser);

			}
			
			// removing the selected user from the shown list and the user
			// list
			userListView.getItems().remove(cashdeskUser);
			userList.remove(cashdeskUser);
			userListView.setItems(searchList);
		    searchTextField.requestFocus();
	}

}
