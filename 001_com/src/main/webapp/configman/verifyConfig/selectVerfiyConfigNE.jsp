<%@ include file="/common/head.jspf" %>
<%-- SelectVerfiyConfigNEAction "success": what the action holds, and a form for ConfigCompareServlet
     (BTSID, the station's NE id, and the configuration type), which answers "type--2--differences" once
     the EMS's and the station's values are compared (3: failed, 4: not supported). --%>
<html>
<head><title>Select Verfiy Config NE</title></head>
<body>
<h2>Select Verfiy Config NE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>verifyTitle</td><td><ww:property value="verifyTitle"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/ConfigCompareServlet" method="post">
<input type="hidden" name="BTSID" value="<ww:property value="neID"/>"/>
<select name="type"><option value="21">GPS</option><option value="81">Layer 1 general</option><option value="14">Performance logging</option><option value="41">Air link</option><option value="55">Common channel (N=1)</option><option value="5D">Handoff</option><option value="65">Remote ranging</option><option value="3C">Billing</option><option value="90">Calibration general</option><option value="94">Calibration setting</option><option value="45">Resource management policy</option><option value="86">RF</option><option value="18">Temperature monitoring</option><option value="34">Cluster</option><option value="38">Weak fault switch</option><option value="733">SAG parameters</option><option value="73F">WCPE</option><option value="760">RCPE</option><option value="743">Power saving</option><option value="72F">RRU light module</option><option value="714">RRU environment</option><option value="72B">RRU sync switch</option><option value="752">Location resources</option><option value="764">Restricted areas</option><option value="76c">DBS multicasting</option></select>
<input type="submit" value="Verify"/>
</form>
<%@ include file="/configman/ne.jspf" %>
</body>
</html>
