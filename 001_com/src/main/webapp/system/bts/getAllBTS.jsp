<%@ include file="/common/head.jspf" %>
<%-- GetAllBTSAction's "success": the list in btss, each row with a radio bts.id (its NE id, the
     first column) to open it with getBTS.action, which reads the BTS named by bts.id, and a link to
     remove it (removeBTS.action); links to the form of addBTS.action, to the NE types, to the BTS
     management information and to the SAG synchronisation of every BTS; the forms of bTSImport.action
     (a script file of the server with add commands, as the CLI's) and of getBTSExternal.action
     (a BTS by its BTS id, as another user, who then holds this web session). Above the list the query form
     with the conditions GetAllBTSAction reads (name, IP, submaps elecheck of getAllSubmap, NE types of
     getAllNeType, Fronts of getAllFront, status -1 for all or the GUI's ne_status_0..5, location area of
     getAllLai, SAG id, SAG VLAN id); below it the BTS export (ExportActionServlet, export type 0). --%>
<html>
<head><title>BTS</title></head>
<body>
<h2>BTS</h2>
<p><a href="<%= request.getContextPath() %>/system/bts/addBTS_input.jsp">Add BTS</a>
| <a href="<%= request.getContextPath() %>/system/bts/getAllNeType.action">NE types</a>
| <a href="<%= request.getContextPath() %>/system/bts/getAllBTSMI.action">BTS management information</a>
| <a href="<%= request.getContextPath() %>/system/bts/updateAllSagOfBts.action">Synchronize the SAG of every BTS</a></p>
<ww:action name="'getAllSubmap'" namespace="'/system/submap'" id="submapList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'getAllNeType'" namespace="'/system/bts'" id="neTypeList"/>
<ww:action name="'getAllFront'" namespace="'/system/bts'" id="frontList"/>
<ww:action name="'getAllLai'" namespace="'/system/lai'" id="laiList"/>
<form action="<%= request.getContextPath() %>/system/bts/getAllBTS.action" method="post">
<table>
  <tr><td>Name</td><td><input type="text" name="name" value="<ww:property value="name"/>"/></td></tr>
  <tr><td>IP</td><td><input type="text" name="ip" value="<ww:property value="ip"/>"/></td></tr>
  <tr><td>Submap</td><td><ww:iterator value="#submapList.submaps"><input type="checkbox" name="elecheck" value="map<ww:property value="top[0]"/>"/><ww:property value="top[1]"/> </ww:iterator></td></tr>
  <tr><td>NE type</td><td><ww:iterator value="#neTypeList.neRootTypes"><input type="checkbox" name="type" value="<ww:property value="ID"/>"/><ww:property value="name"/> </ww:iterator><ww:iterator value="#neTypeList.neTypes"><input type="checkbox" name="type" value="<ww:property value="ID"/>"/><ww:property value="name"/> </ww:iterator></td></tr>
  <tr><td>Front</td><td><ww:iterator value="#frontList.fronts"><input type="checkbox" name="fronts" value="<ww:property value="IP"/>"/><ww:property value="name"/> </ww:iterator></td></tr>
  <tr><td>Status</td><td><select name="status"><option value="-1">all</option><ww:iterator value="{0, 1, 2, 3, 4, 5}"><option value="<ww:property/>"<ww:if test="'' + top == status"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('resourcemanagerframe', 'ne_status_' + top)"/></option></ww:iterator></select></td></tr>
  <tr><td>Location area</td><td><select name="areaID"><option value="-1">all</option><ww:iterator value="#laiList.lais"><option value="<ww:property value="lai"/>"><ww:property value="laiName"/></option></ww:iterator></select></td></tr>
  <tr><td>SAG id</td><td><input type="text" name="sid" value="<ww:property value="sid"/>"/></td></tr>
  <tr><td>SAG VLAN id</td><td><input type="text" name="vlid" value="<ww:property value="vlid"/>"/></td></tr>
</table>
<input type="submit" value="Query"/>
</form>
<form action="<%= request.getContextPath() %>/system/bts/getBTS.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<ww:iterator value="btss" status="row">
  <tr><td><input type="radio" name="bts.id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator><td><a href="<%= request.getContextPath() %>/system/bts/removeBTS.action?bts.id=<ww:property value="top[0]"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get BTS"/>
</form>
<form action="<%= request.getContextPath() %>/ExportActionServlet" method="post">
<input type="hidden" name="exportType" value="0"/>
<input type="submit" value="<ww:property value="@com.pelromex.mcwill.ems.webclient.servlet.ExportActionServlet@getExportTitle('0')"/>"/>
</form>
<h3>Import BTS</h3>
<form action="<%= request.getContextPath() %>/system/bts/bTSImport.action" method="post">
<table>
  <tr><td>Script file (on the server)</td><td><input type="text" name="file"/></td></tr>
</table>
<input type="submit" value="Import"/>
</form>
<h3>Get BTS as another user</h3>
<form action="<%= request.getContextPath() %>/system/bts/getBTSExternal.action" method="post">
<table>
  <tr><td>User</td><td><input type="text" name="userName"/></td></tr>
  <tr><td>Password</td><td><input type="password" name="password"/></td></tr>
  <tr><td>BTS id (hexadecimal)</td><td><input type="text" name="btsId"/></td></tr>
</table>
<input type="submit" value="Get BTS"/>
</form>
</body>
</html>
